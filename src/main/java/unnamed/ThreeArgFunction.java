/*
 * Narrows Kotlin's Function3 to a declared three-argument invoke method.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
