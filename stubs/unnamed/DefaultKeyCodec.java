// Stand-in for the save half of Jetpack Compose's autoSaver: it keeps the value itself.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultKeyCodec implements Function2 {
    public static final DefaultKeyCodec INSTANCE = new DefaultKeyCodec();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
