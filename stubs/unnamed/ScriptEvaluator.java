// Stand-in for the Play services tag runtime's evaluator (a script scope's rule): it evaluates a value
// in the scope; the stand-in's values are already evaluated, so each is handed back as it is.
package unnamed;

public final class ScriptEvaluator {
    public JsValue apply(BufferHolder scope, JsValue value) {
        return value;
    }
}
