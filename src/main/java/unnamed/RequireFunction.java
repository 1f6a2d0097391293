/*
 * Implements a script "require" that takes one argument, evaluates it to a module name and returns
 * the API value for that name. Modules already in loadedModules are returned first; otherwise the
 * factory registered under the name in ApiRegistry is called, and an unknown name yields
 * JsValue.UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends JsFunction {
    public final HashMap loadedModules = new HashMap();
    public final ApiRegistry factoryProvider;

    public RequireFunction(ApiRegistry factoryProvider) {
        super("require");
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final JsValue call(BufferHolder bufferHolder, List list) {
        SportsFeedUtils.checkArgCount(1, "require", list);
        String name = ((ScriptEvaluator) bufferHolder.rule).apply(bufferHolder, (JsValue) list.get(0)).asString();
        HashMap map = this.loadedModules;
        if (map.containsKey(name)) {
            return (JsValue) map.get(name);
        }
        HashMap hashMap = (HashMap) this.factoryProvider.factories;
        JsValue loadedAPI;
        if (hashMap.containsKey(name)) {
            try {
                loadedAPI = (JsValue) ((Callable) hashMap.get(name)).call();
            } catch (Exception e) {
                // A failing factory is reported and null is returned with nothing cached, so the
                // next require of that name calls the factory again.
                Errors.report("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        } else {
            loadedAPI = JsValue.UNDEFINED;
        }
        // Only function values are cached for later lookups.
        if (loadedAPI instanceof JsFunction) {
            // Non-function results, including UNDEFINED, are looked up or rebuilt again on each
            // call.
            map.put(name, (JsFunction) loadedAPI);
        }
        return loadedAPI;
    }
}
