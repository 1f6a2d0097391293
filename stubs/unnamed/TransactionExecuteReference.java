// Stand-in for the function reference Room's builder hands its connection manager (to its
// compatTransactionCoroutineExecute); kind 1 goes with the legacy open-helper adapter, kind 2 with an
// open delegate. This stand-in runs transactions itself and never invokes it.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransactionExecuteReference extends FunctionReferenceImpl {
    public final int kind;

    public TransactionExecuteReference(int arity, Object receiver, Class<?> owner, String name, String signature,
            int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
