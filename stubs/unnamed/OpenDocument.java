// Stand-in for androidx.activity's ActivityResultContracts.OpenDocument: the system document picker
// for the given MIME types; its result is the picked document's Uri, or null when cancelled.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class OpenDocument {
    public Intent createIntent(Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
