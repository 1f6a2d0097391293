// Stand-in for Jetpack Compose Material's PullToRefreshBox: a box around the content with a
// progress bar on top while refreshing. There is no pull gesture here, so onRefresh is only kept.
package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public final class PullToRefreshKt {
    private PullToRefreshKt() {
    }

    public static void PullToRefreshBox(boolean isRefreshing, boolean enabled, Function0 onRefresh, Object modifier, Object content,
            Composer composer, int changed) {
        LibraryNodes.container(composer, modifier, FrameLayout::new, () -> {
            LibraryNodes.content(content, ContentScope.INSTANCE, composer);
            composer.startReplaceGroup(isRefreshing ? 1 : 2);
            if (isRefreshing) {
                ProgressIndicators.LinearProgressIndicator(SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0f, composer, 0, 0);
            }
            composer.endReplaceGroup();
        });
    }
}
