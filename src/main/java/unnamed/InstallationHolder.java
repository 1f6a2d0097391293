package unnamed;

import android.content.Context;

/**
 * What the device-info task (DispatchedTask kind 8) reads: the record store that keeps this
 * installation's id, and the context whose content resolver gives ANDROID_ID. The task locks the
 * holder while it reads or creates the id.
 */
public final class InstallationHolder {
    public final Context context;
    public final MultiRoleHolder store;

    public InstallationHolder(Context context, MultiRoleHolder store) {
        this.context = context;
        this.store = store;
    }
}
