package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Script function registered as "require". It builds an API from the registry's factory by name
 * and caches results that are functions in this instance's map.
 */
public final class RequireFunction extends NamedFunction {
    public final HashMap loadedModules = new HashMap();
    public final ApiRegistry factoryProvider;

    public RequireFunction(ApiRegistry factoryProvider) {
        super("require");
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final ScriptValue call(BufferHolder bufferHolder, List list) {
        SportsFeedUtils.checkArgCount(1, "require", list);
        String name = ((Rule) bufferHolder.interpreter).evaluate(bufferHolder, (ScriptValue) list.get(0)).asString();
        HashMap map = this.loadedModules;
        // A cached module is returned as is, without calling its factory again.
        if (map.containsKey(name)) {
            return (ScriptValue) map.get(name);
        }
        HashMap hashMap = (HashMap) this.factoryProvider.factories;
        ScriptValue loadedAPI;
        if (hashMap.containsKey(name)) {
            try {
                loadedAPI = (ScriptValue) ((Callable) hashMap.get(name)).call();
            } catch (Exception e) {
                // A failing factory yields null, not UNDEFINED. Nothing is cached, so the next
                // require of this name calls the factory again.
                Errors.report("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        } else {
            // Unknown names give UNDEFINED, which is not cached.
            loadedAPI = ScriptValue.UNDEFINED;
        }
        // Only function values are cached for later lookups.
        if (loadedAPI instanceof NamedFunction) {
            map.put(name, (NamedFunction) loadedAPI);
        }
        return loadedAPI;
    }
}
