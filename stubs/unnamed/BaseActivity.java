// Stand-in for androidx.activity's ComponentActivity (outside code): an Activity that keeps its
// ViewModels, by class name, across its life and clears them when it is finally destroyed.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;

public class BaseActivity extends Activity {
    /** The layout params setContentView gives the content view: wrap content both ways. */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private final HashMap<String, ViewModel> viewModelStore = new HashMap<>();

    /** The ViewModels of this activity, by class name. */
    public final HashMap<String, ViewModel> getViewModelStore() {
        return viewModelStore;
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

    /** A composed BackHandler that is enabled takes the back press first. */
    @Override
    public void onBackPressed() {
        if (!BackHandlerKt.handleBack()) {
            super.onBackPressed();
        }
    }
}
