package unnamed;

public final class NullableTextHolder extends m0 {
    public TaskHandle content;

    @Override
    public final void c() {
        this.content = null;
    }

    @Override
    public final String j() {
        TaskHandle task2 = this.content;
        // Gives an empty string, never null, when content is unset or has been cleared by c().
        return task2 == null ? "" : task2.toString();
    }
}
