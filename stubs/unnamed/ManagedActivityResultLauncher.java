// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult and the launcher it
// returns: launch starts the contract's activity from the host activity through a headless fragment,
// whose onActivityResult hands the parsed result to the latest onResult.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher {
    private static final String TAG = "unnamed.ActivityResult";
    private static int nextRequestCode = 0x5100;

    final OpenDocument contract;
    final int requestCode;
    final Context context;
    Function1 onResult;

    ManagedActivityResultLauncher(OpenDocument contract, Context context) {
        this.contract = contract;
        this.context = context;
        this.requestCode = nextRequestCode++ & 0xFFFF;
    }

    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(OpenDocument contract, Function1 onResult,
            Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = new ManagedActivityResultLauncher(contract, context);
            composer.updateRememberedValue(remembered);
        }
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) remembered;
        launcher.onResult = onResult;
        return launcher;
    }

    public void launch(Object input) {
        Activity activity = activityOf(context);
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.launchers.put(requestCode, this);
        fragment.startActivityForResult(contract.createIntent(input), requestCode);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The headless fragment that receives the results of the launches it started. */
    public static final class ResultFragment extends Fragment {
        final android.util.SparseArray<ManagedActivityResultLauncher> launchers = new android.util.SparseArray<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A result whose request code has no launcher in this map is dropped, for example
            // after the activity is recreated and the fragment's map starts empty. androidx's
            // ActivityResultRegistry keeps such a result and delivers it when the launcher
            // registers again.
            ManagedActivityResultLauncher launcher = launchers.get(requestCode);
            if (launcher != null) {
                launchers.remove(requestCode);
                launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
            }
        }
    }
}
