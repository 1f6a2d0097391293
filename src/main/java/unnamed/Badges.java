package unnamed;

/** Small labels shown beside a title (ComposeLambdaDispatcher's live match header: the tournament title). */
public final class Badges {
    private Badges() {
    }

    /** The title in small secondary text; modifier and style given as null take the defaults. */
    public static final void titleBadge(String title, Object modifier, Object style, Composer composer, int changed, int defaults) {
        if (title == null) {
            return;
        }
        TextKt.Text(title, modifier, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
    }
}
