package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The prematch selection parsers that BetResponseParser calls for each market (and for a match
 * without markets). A selection is
 * {@code {selection_id, market_id, outcome, quote_version, status, price_decimal, expires_at,
 * updated_at?, bookmaker_id?, source_key?, max_stake}}, a display price {@code {outcome,
 * price_decimal}}.
 */
public abstract class PaddingModifiers {

    /**
     * The quotes of one market, each under the market's terms. An unrouted market's quotes name
     * no bookmaker or source; other quotes carry theirs when given. The snapshot version is left
     * null for ParseMatchesLambda to set.
     */
    public static List parseSelections(JSONArray selections, ServerMarketTerms terms, boolean unrouted) throws JSONException {
        ArrayList objects = ServerJsonUtils.toList(selections);
        ArrayList result = new ArrayList<>(objects.size());
        for (Object item : objects) {
            JSONObject selection = (JSONObject) item;
            String updatedAt = ServerJsonUtils.optString("updated_at", selection);
            result.add(new Payload(
                    JsonFields.requireString("selection_id", selection),
                    JsonFields.requireString("market_id", selection),
                    JsonFields.requireString("outcome", selection),
                    JsonFields.requireString("quote_version", selection),
                    JsonFields.requireString("status", selection),
                    JsonFields.requireString("price_decimal", selection),
                    JsonFields.requireTimestamp("expires_at", selection),
                    updatedAt != null ? ServerJsonUtils.parseServerTime(updatedAt) : null,
                    terms,
                    unrouted ? null : ServerJsonUtils.optString("bookmaker_id", selection),
                    unrouted ? null : ServerJsonUtils.optString("source_key", selection),
                    selection.getLong("max_stake"),
                    null));
        }
        return result;
    }

    /**
     * The reference prices shown for a market, as (outcome, decimal price) pairs; each outcome must
     * be one of the terms'. A missing array gives none.
     */
    public static List parseDisplayPrices(JSONArray prices, ServerMarketTerms terms) throws JSONException {
        ArrayList result = new ArrayList<>();
        if (prices == null) {
            return result;
        }
        for (Object item : ServerJsonUtils.toList(prices)) {
            JSONObject price = (JSONObject) item;
            String outcome = JsonFields.requireString("outcome", price);
            if (!terms.isValidOutcome(outcome)) {
                Errors.fail("Failed requirement.");
                return null;
            }
            result.add(new kotlin.Pair(outcome, JsonFields.requireString("price_decimal", price)));
        }
        return result;
    }

    /**
     * The content of the match admission card's text button (MatchAdmissionContent), which opens the
     * match: "Все исходы" with its arrow (ActionInvoker2 28, which nothing else shows).
     */
    public static final ComposableLambdaImpl buttonLabel = new ComposableLambdaImpl(new ActionInvoker2(28), false, -1071188771);

    /**
     * A match card's header (BetMessages' match card, ValueWrapper kind 10): the title, the subtitle
     * when there is one, and the start in Moscow time as the cards print it ("d MMM, HH:mm МСК").
     * Above them the league's mark once loaded: the bundled mark of leagueUrl (the league's key), else
     * of the title's league name (MarkLoader, MediaSuspendLambda 1). The sport is taken as the callers
     * give it (guess: the code names no header layout).
     */
    public static void matchHeader(String title, String subtitle, long startTime, String sport, String leagueUrl, Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.LocalContext);
        State mark = FlagsKt.loadImage(null, leagueUrl, title, null, new MarkLoader(context, leagueUrl, title, null, true), composer, 0);
        composer.startReplaceGroup(mark.getValue() != null ? -1433706521 : -1433706522);
        if (mark.getValue() != null) {
            ImageKt.Image(mark.getValue(), title, SizeKt.size(NoBrush.INSTANCE, 20.0F), null, composer, 0, 0);
        }
        composer.endReplaceGroup();
        TextKt.Text(title, null, 0L, TextUnitKt.sp(15), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261914);
        if (subtitle != null) {
            TextKt.Text(subtitle, null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        TextKt.Text(PredictionLeagueScreen.formatMoscowTime(true, startTime) + " МСК", null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
