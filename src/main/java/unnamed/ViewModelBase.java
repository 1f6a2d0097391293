package unnamed;

import java.io.IOException;

/**
 * The answer to an HTTP call: the response once it arrives, or the failure that ended the call.
 * The WebSocket upgrade in MultiRoleHolder answers its connect call through it.
 */
public interface ViewModelBase {
    void onResponse(WebSocketCall call, HttpResponse response);

    void onFailure(WebSocketCall call, IOException exception);
}
