package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DeepLinkViewModel::moreMatches bound to its model, as the matches list remembers it: kind 13 is
 * the load-more-on-scroll action, kind 14 the empty state's retry.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((DeepLinkViewModel) this.receiver).moreMatches();
        return Unit.INSTANCE;
    }
}
