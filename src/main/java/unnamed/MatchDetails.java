/*
 * Renders each of a match's items, then each of its timeline events, as 12 sp text in the
 * secondary text colour, all inside one replaceable group.
 */
package unnamed;

import java.util.List;

/** The details under a match card (ComposeLambdaDispatcher case 4): the card's items, then its timeline, a line each. */
public final class MatchDetails {
    private MatchDetails() {
    }

    public static final void content(List items, String id, String homeName, String awayName, String title, String sport, String homeScore, String awayScore, String scoreNote,
            String homeInfo, String awayInfo, List timeline, Composer composer, int changed) {
        // The number of Text calls in this body changes with the list sizes. The replace group
        // lets the composer swap the whole block when that happens, so endReplaceGroup must close
        // it after both loops.
        composer.startReplaceGroup(-1376497791);
        long color = ContentColors.getTextSecondary(composer);
        // A null list draws nothing. Each entry goes through String.valueOf, so a null entry shows
        // as the text "null".
        if (items != null) {
            for (Object item : items) {
                TextKt.Text(String.valueOf(item), null, color, TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            }
        }
        if (timeline != null) {
            for (Object event : timeline) {
                TextKt.Text(String.valueOf(event), null, color, TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            }
        }
        composer.endReplaceGroup();
    }
}
