/*
 * Static one-line setters that write a fixed platform value onto an object the caller passes in:
 * the allocator of an ImageDecoder, or the display-cutout mode of window layout params. They
 * return nothing and only change their argument.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class WindowHelpers {
    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void applyCutoutModeOne(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void applyCutoutModeThree(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
