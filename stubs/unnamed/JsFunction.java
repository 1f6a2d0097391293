// Stand-in for the Play services tag runtime's function value: called with its scope and arguments.
package unnamed;

import java.util.List;

public abstract class JsFunction extends JsValue {
    public JsFunction(String name) {
        super(name);
    }

    public abstract JsValue call(BufferHolder scope, List arguments);
}
