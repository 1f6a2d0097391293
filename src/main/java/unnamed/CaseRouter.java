/*
 * Bundles many small one-argument functions into one class, and the variant set at construction
 * picks which one invoke runs. Cases include semantics setters, JSON field readers that return
 * string keys, a profile choice based on the leanback system feature, a pager state rebuilt from a
 * saved list and a DataStore corruption handler that logs and returns a default. Several cases
 * only cast their argument and return Unit. Any throwable, including checked JSON exceptions,
 * leaves through rethrow unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

public final class CaseRouter implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select a case, and any other value falls to the
     * default branch, which casts the argument to StateMachine and returns Unit.
     */
    public final int variant;

    public CaseRouter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            LayoutNode result = null;
            switch (this.variant) {
                case 0:
                    StateMachine state = (StateMachine) obj;
                    return unit;
                case 1:
                    CompositionLocalMap component = (CompositionLocalMap) obj;
                    CompositionLocal scheduler = AndroidCompositionLocals.LocalContext;
                    // Returns TvProfile.DEFAULT when the context's package manager reports
                    // android.software.leanback, and PhoneProfile.DEFAULT otherwise.
                    if (!((Context) MatchOddsUtils.BarChartView(component, scheduler)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        return PhoneProfile.DEFAULT;
                    }
                    return TvProfile.DEFAULT;
                case 2:
                    // Case 2 sets role 0, while case 6 sets role 1 on the same receiver type.
                    SemanticsKt.setRole((SemanticsPropertyReceiver) obj, 0);
                    return unit;
                case 3:
                    TimestampedFlag timestamped = (TimestampedFlag) obj;
                    return timestamped.timestamp;
                case 4:
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                    return unit;
                case 5:
                    TraverseKeyProvider holder = (TraverseKeyProvider) obj;
                    Worker worker = (Worker) holder;
                    // Active is cleared before finishWork runs, and the case then answers FALSE.
                    worker.active = false;
                    TextUtils2.finishWork(worker);
                    return Boolean.FALSE;
                case 6:
                    SemanticsKt.setRole((SemanticsPropertyReceiver) obj, 1);
                    return unit;
                case 7:
                    Long value = (Long) obj;
                    return unit;
                case 8:
                    Object node = obj;
                    // A non-LayoutNode argument leaves result null, so only a deactivated
                    // LayoutNode logs a warning. Nothing else changes in either case.
                    if (node instanceof LayoutNode) {
                        result = (LayoutNode) node;
                    }
                    LayoutNode focusModifier = result;
                    if (focusModifier != null && focusModifier.deactivated) {
                        ErrorLog.warn("Apply is called on deactivated node " + node);
                    }
                    return unit;
                case 9:
                    // Answers true while the load state is not terminal and false once it is a
                    // TerminalState.
                    return !((LoadState) obj instanceof TerminalState);
                case 10:
                    ScheduledMatch match = (ScheduledMatch) obj;
                    // Builds the key as sport, a colon, then source id. A sport printing as
                    // Football with id 7 gives "Football:7".
                    return match.sport + ":" + match.sourceId;
                case 11:
                    StateMachine state2 = (StateMachine) obj;
                    return unit;
                case 12:
                    Option option = (Option) obj;
                    // Returns the option narrowed to SomeOption when possible. Any other option
                    // yields null, because result is still null here.
                    return option instanceof SomeOption ? (SomeOption) option : result;
                case 13:
                    SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) obj;
                    SemanticsKt.setLiveRegion(event2, 0);
                    return unit;
                case 14:
                    SemanticsPropertyReceiver event3 = (SemanticsPropertyReceiver) obj;
                    SemanticsKt.setLiveRegion(event3, 0);
                    return unit;
                case 15:
                    SemanticsPropertyReceiver event4 = (SemanticsPropertyReceiver) obj;
                    SemanticsKt.setLiveRegion(event4, 0);
                    return unit;
                case 16:
                    JSONObject json = (JSONObject) obj;
                    // A null object yields null. A present object without a long "cutoff" makes
                    // getLong throw JSONException.
                    return json != null ? Long.valueOf(json.getLong("cutoff")) : null;
                case 17:
                    ScheduleSpec2 bits = (ScheduleSpec2) obj;
                    if (bits.compositingStrategy != 1) {
                        // Bit 15 (value 32768) marks the compositing strategy as changed. It is
                        // set only when the strategy actually changes to 1, so repeated calls
                        // leave the mask untouched.
                        bits.mutatedFields |= 1 << 15;
                        bits.compositingStrategy = 1;
                    }
                    return unit;
                case 18:
                    PlayerRow row = (PlayerRow) obj;
                    return row.playerId;
                case 19:
                    JSONObject json2 = (JSONObject) obj;
                    // Joins "prize-" with the user_id string. A missing user_id makes getString
                    // throw JSONException.
                    return MiscUtils.concatStrings("prize-", json2.getString("user_id"));
                case 20:
                    JSONObject json3 = (JSONObject) obj;
                    // Cases 20 to 23 each return one string field as a key, and getString throws
                    // JSONException when that field is missing.
                    String string = json3.getString("match_id");
                    return string;
                case 21:
                    JSONObject json4 = (JSONObject) obj;
                    String string2 = json4.getString("id");
                    return string2;
                case 22:
                    JSONObject json5 = (JSONObject) obj;
                    String string3 = json5.getString("user_id");
                    return string3;
                case 23:
                    JSONObject json6 = (JSONObject) obj;
                    String string4 = json6.getString("id");
                    return string4;
                case 24:
                    List locations = (List) obj;
                    Object companion = PagerStateImpl.Companion;
                    // Restores from a list of at least three entries. Element 0 is cast to Integer
                    // and element 1 to Float, while element 2 is read lazily each time the lambda
                    // runs.
                    Object obj2 = locations.get(0);
                    int iIntValue = (Integer) obj2;
                    Object obj3 = locations.get(1);
                    return new PagerStateImpl(iIntValue, ((Float) obj3).floatValue(), (Function0) () -> locations.get(2));
                case 25:
                    return PaddingKt.padding(NoBrush.INSTANCE, (PaddingValues) obj);
                case 26:
                    Token token = (Token) obj;
                    // Accepts every token without inspecting it.
                    return Boolean.TRUE;
                case 27:
                    StateMachine state3 = (StateMachine) obj;
                    return unit;
                case 28:
                    CorruptionException corruption = (CorruptionException) obj;
                    // Logs the corruption under the FirebaseSessions tag and returns
                    // BetDecisionHelper.DEFAULT_BET in place of the unreadable data.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruption);
                    return BetDecisionHelper.DEFAULT_BET;
                default:
                    StateMachine state4 = (StateMachine) obj;
                    return unit;
            }
        } catch (Throwable thrown) {
            // Every failure goes through rethrow, which throws the same throwable again rather
            // than wrapping it.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions such as JSONException through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced. It only lets the caller write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
