// Stand-in for Jetpack Compose's SemanticsPropertiesKt: the semantics properties a
// SemanticsPropertyReceiver sets, and the references they are written through.
package unnamed;

public final class Resources2 {
    /** The property references by index; 1 is progressBarRangeInfo, 5 isContainer. */
    public static final PropertyRef[] properties = {
        new PropertyRef("stateDescription"),
        new PropertyRef("progressBarRangeInfo"),
        new PropertyRef("paneTitle"),
        new PropertyRef("liveRegion"),
        new PropertyRef("focused"),
        new PropertyRef("isContainer"),
    };

    private Resources2() {
    }

    /** stateDescription = value. */
    public static void applyValue(SemanticsPropertyReceiver receiver, String value) {
        receiver.set(EntryKeys.STATE_DESCRIPTION, value);
    }

    /** disabled(): the disabled mark. */
    public static void applyMarker(SemanticsPropertyReceiver receiver) {
        receiver.set(EntryKeys.DISABLED, kotlin.Unit.INSTANCE);
    }
}
