// Stand-in for Jetpack Compose's ImageBitmap (AndroidImageBitmap): an Android Bitmap, or a drawable
// resource that an ImageView loads itself.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap extends Painter {
    /** The bitmap; null for a resource image. */
    public final Bitmap bitmap;
    /** The drawable resource id; 0 for a bitmap. */
    public final int resId;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
    }

    ImageBitmap(int resId) {
        this.bitmap = null;
        this.resId = resId;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
