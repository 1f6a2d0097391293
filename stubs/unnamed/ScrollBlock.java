// Stand-in for Jetpack Compose's scroll block of a bring-into-view request: the suspend block run
// in the scroll scope.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScrollBlock {
    public final Function2 block;

    public ScrollBlock(Function2 block) {
        this.block = block;
    }
}
