// Stand-in for androidx.activity's ComponentActivity (outside code): an Activity that keeps its
// ViewModels, by class name, across its life and clears them when it is finally destroyed, is the
// LifecycleOwner of its lifecycle (moved up after each of its start-side callbacks, down before each
// of its stop-side ones), and whose back press goes to the last back callback added
// (OnBackPressedDispatcher), if any. Its permission launcher (rememberLauncherForActivityResult with
// RequestPermission) asks through requestPermissions and hands the answer (granted or not) to its callback.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BaseActivity extends Activity implements LifecycleOwner {
    /** The layout params setContentView gives the content view: wrap content both ways. */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private final HashMap<String, ViewModel> viewModelStore = new HashMap<>();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** The ViewModels of this activity, by class name. */
    public final HashMap<String, ViewModel> getViewModelStore() {
        return viewModelStore;
    }

    /** The callback of the permission request under way. */
    private Function1 permissionCallback;

    /** A launcher that asks for one permission and hands the answer to onResult. */
    public final PermissionRequester permissionLauncher(Function1 onResult) {
        return permission -> {
            permissionCallback = onResult;
            requestPermissions(new String[]{permission}, 1);
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1 callback = permissionCallback;
        permissionCallback = null;
        if (requestCode == 1 && callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    /** OnBackPressedDispatcher's enabled callbacks, in the order added (BackHandler adds and removes them). */
    final ArrayList<Function0> backCallbacks = new ArrayList<>();

    /** The last back callback added handles the press; with none, the activity's own back handling runs. */
    @Override
    public void onBackPressed() {
        if (backCallbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            backCallbacks.get(backCallbacks.size() - 1).invoke();
        }
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
    }
}
