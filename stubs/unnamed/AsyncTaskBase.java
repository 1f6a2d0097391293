// Stand-in for androidx.activity's OnBackPressedCallback as ComponentTask extends it: the enabled mark and the
// back gesture's start, progress, press and cancel.
package unnamed;

public abstract class AsyncTaskBase {
    public boolean enabled;

    public AsyncTaskBase(boolean enabled) {
        this.enabled = enabled;
    }

    public void onBackStarted(BackEventCompat backEvent) {
    }

    public void onBackProgressed(BackEventCompat backEvent) {
    }

    public abstract void onBackPressed();

    public void onCancelled() {
    }
}
