// Stand-in for Compose UI's DrawChildContainer: the ViewGroup that holds the layer views; it
// neither measures nor places them itself.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class BaseDrawView extends ViewGroup {
    public BaseDrawView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
