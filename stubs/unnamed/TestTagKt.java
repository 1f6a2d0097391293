// Stand-in for Jetpack Compose's testTag modifier: the node's view gets the tag string as its tag,
// so tests find it with findViewWithTag.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TestTagKt {
    private TestTagKt() {
    }

    public static ChainableStep testTag(ChainableStep modifier, String tag) {
        return modifier.then(new TagModifier(tag));
    }

    /** One test-tag element of a chain. */
    static final class TagModifier extends ViewModifier {
        final String tag;

        TagModifier(String tag) {
            this.tag = tag;
        }

        @Override
        public void applyTo(View view) {
            view.setTag(tag);
        }
    }
}
