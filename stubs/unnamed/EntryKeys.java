// Stand-in for Jetpack Compose's SemanticsProperties: the keys of the semantics values.
package unnamed;

public final class EntryKeys {
    public static final EntryKey STATE_DESCRIPTION = new EntryKey("StateDescription");
    public static final EntryKey RANGE_INFO = new EntryKey("ProgressBarRangeInfo");

    private EntryKeys() {
    }
}
