// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35: as Impl30.
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
