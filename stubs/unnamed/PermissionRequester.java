// Stand-in for androidx.activity's ActivityResultLauncher<String> of the RequestPermission contract
// (outside code): launching it asks for one runtime permission, and the answer goes to the callback
// it was made with (BaseActivity.permissionLauncher).
package unnamed;

public interface PermissionRequester {
    void request(String permission);
}
