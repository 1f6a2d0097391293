package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The photo picker's result (mode 3): a picked document's read permission is kept across restarts
 * (the crop's cancel and save release it) and its uri is stored in pickedUri, which starts decoding;
 * a cancelled pick changes nothing.
 */
public final class ContextLambda implements Function1 {
    public final Context context;
    public final MutableState pickedUri;
    public final MutableState errorText;
    public final int mode;

    public ContextLambda(Context context, MutableState pickedUri, MutableState errorText, int mode) {
        this.context = context;
        this.pickedUri = pickedUri;
        this.errorText = errorText;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try {
            this.context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // A provider that grants no persistable permission still allows this session's read.
        }
        this.errorText.setValue(null);
        this.pickedUri.setValue(uri.toString());
        return Unit.INSTANCE;
    }
}
