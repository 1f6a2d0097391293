// Stand-in for Jetpack Compose's semantics modifier and its contentDescription property: the block
// runs on a SemanticsPropertyReceiver when the node's view is made, and a content description it
// sets becomes the view's contentDescription.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    /** semantics(mergeDescendants) { properties } */
    public static ChainableStep semantics(ChainableStep modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsModifier(properties));
    }

    /** Compose's SemanticsPropertyReceiver.contentDescription = value. */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        receiver.contentDescription = value;
    }

    /** Compose's SemanticsPropertyReceiver.role = role (0 is Role.Button). */
    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(EntryKeys.ROLE, role);
    }

    /** Compose's SemanticsPropertyReceiver.liveRegion = mode (0 is LiveRegionMode.Polite, 1 Assertive). */
    public static void setLiveRegion(SemanticsPropertyReceiver receiver, int mode) {
        receiver.set(EntryKeys.LIVE_REGION, mode);
    }

    /** One semantics element of a chain. */
    static final class SemanticsModifier extends ViewModifier {
        final Function1 properties;

        SemanticsModifier(Function1 properties) {
            this.properties = properties;
        }

        @Override
        public void applyTo(View view) {
            SemanticsPropertyReceiver receiver = new SemanticsPropertyReceiver();
            properties.invoke(receiver);
            if (receiver.contentDescription != null) {
                view.setContentDescription(receiver.contentDescription);
            }
        }
    }
}
