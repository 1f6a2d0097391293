package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference bound to a receiver, built with the arguments in the order the app passes them. */
public abstract class BaseFunction extends FunctionReferenceImpl {

    public BaseFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
