// Stand-in for Jetpack Compose's AndroidClipboard: the Android clipboard service behind it, and
// setClipEntry putting a clip on it.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidClipboard {
    public final Manager clipboardManager;

    public AndroidClipboard(Context context) {
        this.clipboardManager = new Manager((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    public void setClipEntry(ClipDataHolder entry) {
        ClipboardManager manager = clipboardManager.nativeClipboard();
        if (entry == null) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(entry.clipData);
        }
    }

    /** Compose's AndroidClipboardManager: the Android ClipboardManager. */
    public static final class Manager {
        private final ClipboardManager nativeClipboard;

        public Manager(ClipboardManager nativeClipboard) {
            this.nativeClipboard = nativeClipboard;
        }

        public ClipboardManager nativeClipboard() {
            return nativeClipboard;
        }
    }
}
