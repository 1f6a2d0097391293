// Stand-in for the save halves of Jetpack Compose's SaversKt savers, by kind (with the flag byte they are made
// with); their states are built by no file here, so saving through one fails.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteCodec implements Function2 {
    public final int kind;
    public final byte flag;

    public ByteCodec(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("ByteCodec kind " + this.kind);
    }
}
