// Stand-in for androidx.activity's ComponentActivity (outside code): an Activity that keeps its
// ViewModels, by class name, across its life and clears them when it is finally destroyed, and whose
// back press goes to the last back callback added (OnBackPressedDispatcher), if any.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public class BaseActivity extends Activity {
    /** The layout params setContentView gives the content view: wrap content both ways. */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private final HashMap<String, ViewModel> viewModelStore = new HashMap<>();

    /** The ViewModels of this activity, by class name. */
    public final HashMap<String, ViewModel> getViewModelStore() {
        return viewModelStore;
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
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
    }
}
