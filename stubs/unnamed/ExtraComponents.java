// Stand-in for Compose foundation's text context menu toolbar provider (rememberPrimary and
// ProvideDefaultPlatformTextContextMenuToolbarProvider as providePrimary), and Material's hovered
// elevation of a filled button (DEFAULT_ELEVATION, ElevationTokens.Level1 in dp).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtraComponents {
    public static final float DEFAULT_ELEVATION = 1.0F;

    private ExtraComponents() {
    }

    /** The toolbar provider: it reads where the menu goes through coordinates; the stand-in shows no toolbar. */
    public static final class PrimaryHandle {
        public final Function0 coordinates;

        public PrimaryHandle(Function0 coordinates) {
            this.coordinates = coordinates;
        }
    }

    public static PrimaryHandle rememberPrimary(Function0 coordinates, Composer composer, int changed) {
        Object handle = composer.rememberedValue();
        if (handle == SlotTable.EMPTY) {
            handle = new PrimaryHandle(coordinates);
            composer.updateRememberedValue(handle);
        }
        return (PrimaryHandle) handle;
    }

    public static void providePrimary(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-1976997706);
        Object state = composer.rememberedValue();
        if (state == SlotTable.EMPTY) {
            state = SnapshotState.mutableStateOf(null);
            composer.updateRememberedValue(state);
        }
        PrimaryHandle handle = rememberPrimary(new StateReaderLambda((MutableState) state, 0), composer, 0);
        Function2 body = (c, ch) -> {
            ContextMenuBody.box(modifier, content, (Composer) c);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(SelectionLocals.PRIMARY_HANDLE.provides(handle), body, composer, 56);
        composer.endReplaceGroup();
    }
}
