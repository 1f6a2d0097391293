package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin standard library (listOf, asList, collectionSizeOrDefault). */
public final class ListUtils {

    /**
     * Compose's ImageBitmap(width, height, config): config 0 ARGB 8888, 1 alpha 8, 2 RGB 565, 3
     * F16 (the platform's RGBA F16), 4 hardware (kept as ARGB 8888).
     */
    public static ImageBitmap createBitmap(int width, int height, int config) {
        android.graphics.Bitmap.Config[] configs = {android.graphics.Bitmap.Config.ARGB_8888, android.graphics.Bitmap.Config.ALPHA_8,
                android.graphics.Bitmap.Config.RGB_565, android.graphics.Bitmap.Config.RGBA_F16, android.graphics.Bitmap.Config.ARGB_8888};
        return new ImageBitmap(android.graphics.Bitmap.createBitmap(width, height, configs[config]));
    }

    public static final <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Takes the elements as an array (not varargs), so Kotlin callers passing an array get its elements. */
    public static final <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOf(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    public static final <T> List<T> listOf(T first, T second, T third) {
        return CollectionsKt.listOf(first, second, third);
    }

    public static final <T> List<T> listOf(T first, T second, T third, T fourth) {
        return CollectionsKt.listOf(first, second, third, fourth);
    }

    public static final <T> List<T> listOf(T first, T second, T third, T fourth, T fifth) {
        return CollectionsKt.listOf(first, second, third, fourth, fifth);
    }

    public static final <T> List<T> listOf(T first, T second, T third, T fourth, T fifth, T sixth) {
        return CollectionsKt.listOf(first, second, third, fourth, fifth, sixth);
    }

    @SafeVarargs
    public static final <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static final <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The sport's mark before a match card's title: its name as the sport filters show it (Sport.label); nothing for an unknown sport. */
    public static final void sportIcon(String sport, Composer composer, int changed) {
        for (Sport value : Sport.values()) {
            if (value.key != null && value.key.equals(sport)) {
                TextKt.Text(value.label, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            }
        }
    }

    /**
     * The inbox panel (MainScreenContent while signed out and loading, PredictionLeagueScreen's inbox):
     * the update of the update checker first (showUpdate), then each notification's title and body as a
     * button that selects it; with none, once no load runs and none failed, the inbox's empty state
     * (ActionInvoker2 24); after a failed load its notice and retry (ComposableLambda3 3); while another
     * page exists, "Ещё уведомления" (ActionInvoker2 25).
     */
    public static void showPanel(InboxState inbox, UpdateChecker updates, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onMore, Composer composer, int changed) {
        showUpdate(updates, composer);
        ResultPage<Notification> page = inbox.getPage();
        for (Notification item : page.items) {
            ButtonKt.TextButton(() -> onSelect.invoke(item), null, true, null, null, null,
                    panelLabel(item.getTitle(), item.getBody()), composer, 0, 0);
        }
        composer.startReplaceGroup(1);
        if (page.items.isEmpty() && !inbox.isSyncing() && !inbox.getLoadFailed()) {
            new ActionInvoker2(24).invoke(ContentScope.INSTANCE, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(2);
        if (inbox.getLoadFailed()) {
            new ComposableLambda3(3, onRetry).invoke(ContentScope.INSTANCE, composer, 0);
        }
        composer.endReplaceGroup();
        if (page.nextCursor != null) {
            ButtonKt.TextButton(onMore, null, true, null, null, null,
                    new ComposableLambdaImpl(new ActionInvoker2(25), false, -1406203031), composer, 0, 0);
        }
    }

    /**
     * The update in the inbox: the release to install (offered by the last check, or kept with its
     * file) with its notes, the download's progress, "Установить обновление" (download, verify and
     * install) and the browser download of its install page; then the update's message. A newly
     * offered release records update_offer (CoroutineAction 0). The panel's own texts are written here:
     * the code names only the install button, in its message.
     */
    static void showUpdate(UpdateChecker updates, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.LocalContext);
        UiState state = (UiState) SnapshotStateKt.collectAsState(updates.uiState, composer).getValue();
        ReleaseInfo release = state.release;
        kotlin.jvm.functions.Function0 install = () -> {
            updates.installUpdate(context);
            return kotlin.Unit.INSTANCE;
        };
        if (state.offeredRelease == null) {
            composer.startReplaceGroup(-1406203040);
        } else {
            composer.startReplaceGroup(-1406203041);
            EffectsKt.LaunchedEffect(new CoroutineAction(state.offeredRelease, null, 0), composer, state.offeredRelease);
        }
        composer.endReplaceGroup();
        if (release != null) {
            TextKt.Text("Доступно обновление " + release.versionName, null, 0L, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
            if (!release.releaseNotes.isEmpty()) {
                TextKt.Text(release.releaseNotes, null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            if (state.downloadProgress != null) {
                TextKt.Text("Скачано " + state.downloadProgress + "%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            ButtonKt.Button(install, null, !state.isBusy() && !state.installing, null, null, null, panelLabel("Установить обновление"), composer, 0, 0);
            ButtonKt.TextButton(() -> {
                context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(release.installUrl)));
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ComposableLambdaImpl(new ButtonLabelRenderer(15), false, -1350600015), composer, 0, 0);
        }
        ClipDataFactory.renderSection(new UiConfig(), state, install, composer, 0);
    }

    private static ComposableLambdaImpl panelLabel(String text) {
        return new ComposableLambdaImpl((kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false, -1406203029);
    }

    private static ComposableLambdaImpl panelLabel(String title, String body) {
        return new ComposableLambdaImpl((kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            TextKt.Text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false, -1406203030);
    }
}
