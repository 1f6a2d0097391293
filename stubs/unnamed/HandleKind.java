package unnamed;

/** Stand-in for Jetpack Compose's text selection Handle: which handle a drag moves. */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
