// Stand-in for Jetpack Compose's LazyLayoutMeasureScope: the measurables of the lazy layout's item at an
// index (what composing that item gives).
package unnamed;

import java.util.List;

public interface ItemProvider {
    List measurablesAt(int index);
}
