// Stand-in for Jetpack Compose's SemanticsProperties: the keys of the semantics values.
package unnamed;

public final class EntryKeys {
    /** SemanticsProperties.Role; the stand-in keeps the role's name ("Button"). */
    public static final EntryKey ROLE = new EntryKey("Role");
    public static final EntryKey STATE_DESCRIPTION = new EntryKey("StateDescription");
    public static final EntryKey RANGE_INFO = new EntryKey("ProgressBarRangeInfo");
    /** MagnifierPositionInRoot: where a magnifier is shown, for tests. */
    public static final EntryKey MAGNIFIER_POSITION_IN_ROOT = new EntryKey("MagnifierPositionInRoot");
    /** SemanticsProperties.IsTraversalGroup, which isContainer also sets. */
    public static final EntryKey IS_TRAVERSAL_GROUP = new EntryKey("IsTraversalGroup");
    /** SemanticsActions.GetTextLayoutResult: an action that adds the text's layout to the list given. */
    public static final EntryKey TEXT_LAYOUT_RESULT = new EntryKey("GetTextLayoutResult");
    public static final EntryKey HORIZONTAL_SCROLL = new EntryKey("HorizontalScrollAxisRange");
    public static final EntryKey VERTICAL_SCROLL = new EntryKey("VerticalScrollAxisRange");
    public static final EntryKey HIDDEN = new EntryKey("Hide");
    public static final EntryKey INVISIBLE = new EntryKey("InvisibleToUser");
    /** SemanticsProperties.Disabled: set (to Unit) on a disabled node. */
    public static final EntryKey DISABLED = new EntryKey("Disabled");
    /** SemanticsActions.OnClick. */
    public static final EntryKey CLICK_ACTION = new EntryKey("OnClick");
    /** SemanticsProperties.Heading, which heading() sets. */
    public static final EntryKey HEADING = new EntryKey("Heading");
    /** SemanticsProperties.LiveRegion: the mode (Polite 0, Assertive 1) changes are announced in. */
    public static final EntryKey LIVE_REGION = new EntryKey("LiveRegion");

    /** SemanticsProperties.ToggleableState: a tri-state control's state. */
    public static final EntryKey TOGGLEABLE_STATE = new EntryKey("ToggleableState");
    /** The autofill value a toggleable node offers (an AutofillValueHolder). */
    public static final EntryKey AUTOFILL_VALUE = new EntryKey("AutofillValue");

    private EntryKeys() {
    }
}
