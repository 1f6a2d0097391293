// Stand-in for Jetpack Compose's PopupLayout: the popup's own composition view, shown in an
// android.app.Dialog once its composition is created. Its placement and offset are kept; Android
// places the dialog.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PopupLayoutHost {
    public Function0 onDismiss;
    public PopupPlacement placement;
    public long offset;
    public final View view;
    public LayoutDirection direction;
    public final Density density;
    public final UUID uuid;
    public final PopupProperties properties;
    public final CoroutineScope scope;
    public final PopupView popupView;

    public PopupLayoutHost(Function0 onDismiss, PopupPlacement placement, long offset, View view, LayoutDirection direction,
            Density density, UUID uuid, PopupProperties properties, CoroutineScope scope) {
        this.onDismiss = onDismiss;
        this.placement = placement;
        this.offset = offset;
        this.view = view;
        this.direction = direction;
        this.density = density;
        this.uuid = uuid;
        this.properties = properties;
        this.scope = scope;
        this.popupView = new PopupView(view.getContext(), this);
    }

    /** Takes the arguments of the popup's latest composition. */
    public void update(Function0 onDismiss, PopupPlacement placement, long offset, LayoutDirection direction) {
        this.onDismiss = onDismiss;
        this.placement = placement;
        this.offset = offset;
        this.direction = direction;
    }

    /** Closes the dialog and disposes the popup's composition. */
    public void dismiss() {
        popupView.dismiss();
    }

    /** The popup's view: its content is the composable in contentState. */
    public static final class PopupView extends ComposeHostView {
        public final MutableState contentState = SnapshotState.mutableStateOf(null);
        public boolean createOnAttach;
        private final PopupLayoutHost host;
        private Dialog dialog;

        PopupView(Context context, PopupLayoutHost host) {
            super(context);
            this.host = host;
        }

        /** Composes the content and shows it; a back press or an outside touch asks onDismiss. */
        public void createComposition() {
            setContent((Function2) contentState.getValue());
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            dialog.setOnCancelListener(d -> {
                if (host.onDismiss != null) {
                    host.onDismiss.invoke();
                }
            });
            dialog.show();
        }

        void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            disposeComposition();
        }
    }
}
