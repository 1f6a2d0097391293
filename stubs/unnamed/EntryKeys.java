// Stand-in for Jetpack Compose's SemanticsProperties: the keys of the semantics values.
package unnamed;

public final class EntryKeys {
    /** SemanticsProperties.Role; the stand-in keeps the role's name ("Button"). */
    public static final EntryKey ROLE = new EntryKey("Role");
    public static final EntryKey STATE_DESCRIPTION = new EntryKey("StateDescription");
    public static final EntryKey RANGE_INFO = new EntryKey("ProgressBarRangeInfo");
    /** SemanticsActions.GetTextLayoutResult: an action that adds the text's layout to the list given. */
    public static final EntryKey TEXT_LAYOUT_RESULT = new EntryKey("GetTextLayoutResult");

    private EntryKeys() {
    }
}
