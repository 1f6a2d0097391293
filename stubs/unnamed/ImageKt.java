// Stand-in for Jetpack Compose's Image, painterResource and imageResource: an ImageView with the
// drawable resource or bitmap and the content description.
package unnamed;

import android.widget.ImageView;

public final class ImageKt {
    private ImageKt() {
    }

    /** painterResource(id): the stand-in's painter for a drawable is a resource ImageBitmap. */
    public static ImageBitmap painterResource(int resId, Composer composer) {
        return new ImageBitmap(resId);
    }

    /** ImageBitmap.imageResource(id). */
    public static ImageBitmap imageResource(int resId, Composer composer) {
        return new ImageBitmap(resId);
    }

    /**
     * Image(bitmap or painter, contentDescription, modifier, alignment, contentScale, alpha); bit 2 of
     * defaults: no modifier, bit 5: alpha 1. Alignment and scale are left to the ImageView (fit center).
     */
    public static void Image(Object image, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        float shownAlpha = (defaults & 0x20) != 0 ? 1.0f : alpha;
        LayoutNode node = new LayoutNode(context -> {
            ImageView view = imageView(context, image, contentDescription);
            view.setAlpha(shownAlpha);
            return view;
        });
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        composer.emit(node);
    }

    /** Image(bitmap, contentDescription, modifier, alignment) with the rest at their defaults. */
    public static void Image(Object image, String contentDescription, Object modifier, Object alignment,
            Composer composer, int changed, int defaults) {
        Image(image, contentDescription, modifier, alignment, null, 1.0f, composer, changed, defaults | 0x30);
    }

    static ImageView imageView(android.content.Context context, Object image, String contentDescription) {
        if (!(image instanceof ImageBitmap)) {
            // A vector: the same placeholder Icon shows, untinted.
            return IconKt.iconView(context, image, contentDescription, TextStyle.COLOR_UNSPECIFIED);
        }
        ImageView view = new ImageView(context);
        view.setContentDescription(contentDescription);
        show(view, (ImageBitmap) image);
        return view;
    }

    static void show(ImageView view, ImageBitmap image) {
        if (image.bitmap != null) {
            view.setImageBitmap(image.bitmap);
        } else {
            view.setImageResource(image.resId);
        }
    }
}
