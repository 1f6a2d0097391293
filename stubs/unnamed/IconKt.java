// Stand-in for Jetpack Compose material3's Icon: an ImageView with the icon's content description; a
// vector icon shows as a plain placeholder of its size in the tint (nothing is drawn by hand).
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.ImageView;

public final class IconKt {
    private IconKt() {
    }

    /**
     * Icon(imageVector or bitmap, contentDescription, modifier, tint); bit 2 of defaults: no modifier,
     * bit 3: the default tint (the content colour, black here).
     */
    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        long color = (defaults & 8) != 0 ? 0xFF000000L << 32 : tint;
        LayoutNode node = new LayoutNode(context -> iconView(context, icon, contentDescription, color));
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        composer.emit(node);
    }

    static ImageView iconView(Context context, Object icon, String contentDescription, long tint) {
        ImageView view = new ImageView(context);
        view.setContentDescription(contentDescription);
        boolean tinted = tint != TextStyle.COLOR_UNSPECIFIED;
        if (icon instanceof ImageBitmap) {
            ImageKt.show(view, (ImageBitmap) icon);
            if (tinted) {
                view.setColorFilter((int) (tint >>> 32), PorterDuff.Mode.SRC_IN);
            }
            return view;
        }
        float width = 24.0f;
        float height = 24.0f;
        if (icon instanceof ImageVector) {
            width = ((ImageVector) icon).defaultWidth;
            height = ((ImageVector) icon).defaultHeight;
        }
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(tinted ? (int) (tint >>> 32) : 0xFF000000);
        placeholder.setSize(dp(context, width), dp(context, height));
        view.setImageDrawable(placeholder);
        return view;
    }

    static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
