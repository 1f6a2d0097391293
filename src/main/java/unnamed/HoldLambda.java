package unnamed;

/**
 * The body of a screen that pages through one list (ComposeLambdaDispatcher kind 9, which nothing
 * creates yet): the list's entries, a text line each (guess: the entries' shape is not given). The
 * actions are handed in and kept unread, as ScreenActions has no member yet.
 */
public final class HoldLambda {
    private HoldLambda() {
    }

    public static final void render(PagedList content, ScreenActions actions, Composer composer, int changed) {
        composer.startReplaceGroup(-1406203021);
        if (content != null && content.items != null) {
            for (Object item : content.items) {
                TextKt.Text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        }
        composer.endReplaceGroup();
    }
}
