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
    static final class TagModifier implements ChainableStep, ViewModifier {
        final String tag;

        TagModifier(String tag) {
            this.tag = tag;
        }

        @Override
        public boolean matches(Function1 element) {
            return (Boolean) element.invoke(this);
        }

        @Override
        public Object resume(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        public void applyTo(View view) {
            view.setTag(tag);
        }
    }
}
