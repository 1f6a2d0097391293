// Stand-in for the context source that StartupInitializer's service locator is given by default:
// it hands on the context (flag kept as given).
package unnamed;

import android.content.Context;

public final class ContextSupplier implements Provider {
    public final Context context;
    public final boolean flag;

    public ContextSupplier(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public Object get() {
        return context;
    }
}
