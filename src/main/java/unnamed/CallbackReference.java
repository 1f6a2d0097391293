package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A DeepLinkViewModel method taking a section key, bound to its model: kind 9 is screen (the
 * section came into view), kind 10 more (load the section's next page).
 */
public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object section) {
        DeepLinkViewModel model = (DeepLinkViewModel) this.receiver;
        if (this.kind == 9) {
            model.screen((String) section);
        } else {
            model.more((String) section);
        }
        return Unit.INSTANCE;
    }
}
