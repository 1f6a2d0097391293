/*
 * Abstract Function2 base whose constructor passes zeros and nulls to BaseFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractComposableLambda extends BaseFunction implements Function2 {
    protected AbstractComposableLambda() {
        super(0, 0, null, null, null, null);
    }
}
