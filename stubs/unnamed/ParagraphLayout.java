// Stand-in for Jetpack Compose's MultiParagraph: the intrinsics' text laid out with Android's
// StaticLayout within the constraints' maximum width, at most maxLines lines.
package unnamed;

import android.text.StaticLayout;

public final class ParagraphLayout {
    public final TextIntrinsics intrinsics;
    public final float height;

    public ParagraphLayout(TextIntrinsics intrinsics, int maxLines, int ellipsis, long constraints) {
        this.intrinsics = intrinsics;
        int maxWidth = ConstraintsFactory.maxWidth(constraints);
        int width = maxWidth == ConstraintsFactory.INFINITY ? (int) Math.ceil(intrinsics.maxIntrinsicWidth()) : maxWidth;
        StaticLayout layout = StaticLayout.Builder.obtain(intrinsics.text, 0, intrinsics.text.length(), intrinsics.paint, Math.max(width, 1))
                .setMaxLines(maxLines).build();
        this.height = layout.getHeight();
    }
}
