package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Helpers that several screens share: the stored form of a live quotes snapshot (MessageSink), the
 * daily bonus button's default label, the title of an automatic results workflow, and a row of
 * labelled prices.
 */
public final class SnapshotNormalizer {
    /** The daily bonus collect button's label: ButtonLabelRenderer's default, "Забрать". */
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(new ButtonLabelRenderer(29), false, -1496455541);

    private SnapshotNormalizer() {
    }

    /**
     * The snapshot as it is stored: a copy read back at a later start is not a live connection, so
     * it is kept with connected false; generation, sequence, server time and items stay.
     */
    public static LiveSnapshot normalize(LiveSnapshot snapshot) {
        return new LiveSnapshot(snapshot.generation, snapshot.sequence, snapshot.serverTime, false, snapshot.items);
    }

    /**
     * The title of a contest's results under the automatic workflow, in the words the manual one
     * uses: published results, a cancelled contest, and otherwise preliminary results.
     */
    public static String workflowTitle(String workflowStatus) {
        switch (workflowStatus) {
            case "published":
                return "\u0418\u0442\u043e\u0433\u0438 \u043e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u043d\u044b";
            case "cancelled":
                return "\u041a\u043e\u043d\u043a\u0443\u0440\u0441 \u043e\u0442\u043c\u0435\u043d\u0451\u043d";
            default:
                return "\u041f\u0440\u0435\u0434\u0432\u0430\u0440\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \u0438\u0442\u043e\u0433\u0438";
        }
    }

    /**
     * A basketball match card's note under the score, as the basketball markets' header words it
     * (PredictionLeagueScreen.MarketsList): the points count with overtime.
     */
    public static void showBasketballDetails(SortKey match, Composer composer, int changed) {
        PredictionLeagueScreen.showLabel("Очки · С учётом овертайма", true, null, composer, 54, 4);
    }

    /** Label and price pairs (П1 1.80, Х 3.40, П2 2.10) shown on one line, in list order. */
    public static void normalizeList(List pairs, Composer composer, int changed) {
        StringBuilder line = new StringBuilder();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            if (line.length() > 0) {
                line.append("   ");
            }
            line.append(pair.getFirst()).append(' ').append(pair.getSecond());
        }
        TextKt.Text(line.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
