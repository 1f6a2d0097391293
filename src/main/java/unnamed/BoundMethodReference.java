package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DeepLinkViewModel::select bound to its model, as the matches list's cards remember it: a picked
 * outcome (match, selection) opens the coupon on it. kind is the reference's number at the call site.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object match, Object quote) {
        ((DeepLinkViewModel) this.receiver).select((Ranked) match, (Payload) quote);
        return Unit.INSTANCE;
    }
}
