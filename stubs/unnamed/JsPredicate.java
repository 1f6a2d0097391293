// Stand-in for the Play services tag runtime's callback as an array method applies it to each element.
package unnamed;

import java.util.List;

public interface JsPredicate {
    JsValue apply(BufferHolder scope, List arguments);
}
