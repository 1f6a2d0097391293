package unnamed;

/**
 * The base of NullableTextHolder: clear() clears what it holds, getText() gives it as text.
 */
public abstract class TextHolderBase {
    public abstract void clear();

    public abstract String getText();
}
