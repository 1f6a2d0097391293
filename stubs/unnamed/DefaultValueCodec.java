// Stand-in for the restore half of Jetpack Compose's autoSaver: the kept value is the value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultValueCodec implements Function1 {
    public static final DefaultValueCodec INSTANCE = new DefaultValueCodec();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
