package unnamed;

public final class NullableTextHolder extends TextHolderBase {
    public TaskHandle content;

    @Override
    public final void clear() {
        this.content = null;
    }

    @Override
    public final String getText() {
        TaskHandle task2 = this.content;
        // Gives an empty string, never null, when content is unset or has been cleared by clear().
        return task2 == null ? "" : task2.toString();
    }
}
