// Stand-in for Compose's kind-numbered holder blocks: kind 1 is what CancellationChecker's
// createLazyWrapper makes (the content's factory and the instantiate function, kept and handed back);
// kinds 3 and 4 are TransactionHelper's lazy initializers, which nothing reads yet and are not written.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableLocal implements Function0 {
    public final int kind;
    public final Object factory;
    public final Object instantiate;

    public ProvidableLocal(int kind) {
        this(kind, null, null);
    }

    public ProvidableLocal(int kind, Object factory, Object instantiate) {
        this.kind = kind;
        this.factory = factory;
        this.instantiate = instantiate;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ProvidableLocal kind " + kind + " is not written");
    }
}
