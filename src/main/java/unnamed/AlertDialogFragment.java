/*
 * Supplies the fragment's dialog: a dialog assigned to the dialog field is returned as is,
 * otherwise an empty AlertDialog is built from the host activity once and cached. Cancel events
 * are passed on to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel is forwarded only when a listener is set, and with no listener it does nothing.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // This is reached only when no dialog was preset. Later calls return the AlertDialog
        // cached in alertDialog instead of building another.
        setShowsDialog(false);
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        Activity activity = getActivity();
        ClipDataFactory.checkNotNull(activity);
        AlertDialog alertDialogCreate = new AlertDialog.Builder(activity).create();
        this.alertDialog = alertDialogCreate;
        return alertDialogCreate;
    }

    public AlertDialogFragment(int i) {
    }
}
