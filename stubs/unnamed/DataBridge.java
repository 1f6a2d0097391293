// Stand-in for Android datatransport's MetadataBackendRegistry as MultiRoleHolder's provider builds it:
// the application context and the creation context the backends are made with.
package unnamed;

import android.content.Context;

public final class DataBridge {
    public final Context context;
    public final WebSocketCallbackHolder creationContext;

    public DataBridge(Context context, WebSocketCallbackHolder creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}
