// Stand-in for Jetpack Compose's SemanticsProperties: the keys of the semantics values.
package unnamed;

public final class EntryKeys {
    public static final EntryKey STATE_DESCRIPTION = new EntryKey("StateDescription");
    public static final EntryKey RANGE_INFO = new EntryKey("ProgressBarRangeInfo");
    public static final EntryKey ROLE = new EntryKey("Role");
    /** SemanticsProperties.IsTraversalGroup, which isContainer also sets. */
    public static final EntryKey IS_TRAVERSAL_GROUP = new EntryKey("IsTraversalGroup");
    /** SemanticsActions.GetTextLayoutResult: an action that adds the text's layout to the list given. */
    public static final EntryKey TEXT_LAYOUT_RESULT = new EntryKey("GetTextLayoutResult");

    private EntryKeys() {
    }
}
