package unnamed;

/**
 * Stand-in for the Compose text classification's widget kind (outside code): which kind of text
 * widget a classifier session is made for.
 */
public enum TextWidgetType {
    EditText,
    TextView
}
