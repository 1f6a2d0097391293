/*
 * Static helpers for request work. Headers are kept as a flat list in a MobileCacheHelper's target
 * ArrayList and frozen into a HeaderMap, whose data array stores pair i with its name at index 2i
 * and its value at 2i + 1. toBuilder copies such a map back into a new list. Header names and
 * values are checked character by character. Market JSON is validated against its rules version
 * and turned into ServerMarketTerms. Smaller helpers pack floats, await a target, read a saved
 * Bundle, scale an alpha, and retry getFilesDir once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public abstract class RequestUtils {
    public static ImageVector imageVector;

    /**
     * Each call returns a new SupervisorJob with no parent.
     */
    public static CompletableJob newState() {
        return SupervisorKt.SupervisorJob(null);
    }

    // Packs the raw bits of two floats into one long, the first in the high half.
    public static final long packFloats(float f, float f2) {
        long j = Float.floatToRawIntBits(f);
        // The low half is masked with 0xFFFFFFFF, so sign extension of a negative int cannot
        // overwrite the high half. For example, packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
        return Float.floatToRawIntBits(f2) & 4294967295L | j << 32;
    }

    public static final void addHeader(MobileCacheHelper mobileCacheHelper, String name, String value) {
        mobileCacheHelper.getClass();
        name.getClass();
        value.getClass();
        // Each pair is appended as two consecutive entries, which keeps the list in name, value,
        // name, value order. Only the value goes through Splitter.trim; the name is stored as
        // given.
        ArrayList arrayList = (ArrayList) mobileCacheHelper.target;
        arrayList.add(name);
        arrayList.add(Splitter.trim(value).toString());
    }

    public static final HeaderMap buildHeaders(MobileCacheHelper mobileCacheHelper) {
        mobileCacheHelper.getClass();
        ArrayList arrayList = (ArrayList) mobileCacheHelper.target;
        // The list is copied into a new String array in its current order, so later additions to
        // the builder do not reach this HeaderMap.
        return new HeaderMap((String[]) arrayList.toArray(new String[0]));
    }

    public static final String nameAt(HeaderMap headerMap, int i) {
        headerMap.getClass();
        // Pair i's name sits at index 2i, so i = 1 reads data[2]. A null result becomes an
        // IndexOutOfBoundsException naming the pair.
        String name = (String) RandomString.getOrNull(i * 2, headerMap.data);
        if (name != null) {
            return name;
        }
        throw new IndexOutOfBoundsException("name[" + i + "]");
    }

    public static final MobileCacheHelper toBuilder(HeaderMap headerMap) {
        headerMap.getClass();
        // Copies the map's data into the new builder's own list, so later edits to the builder do
        // not change this HeaderMap.
        MobileCacheHelper mobileCacheHelper = new MobileCacheHelper(9);
        ((ArrayList) mobileCacheHelper.target).addAll(Arrays.asList(headerMap.data));
        return mobileCacheHelper;
    }

    public static final String valueAt(HeaderMap headerMap, int i) {
        headerMap.getClass();
        // Pair i's value sits at index 2i + 1, so i = 1 reads data[3].
        String value = (String) RandomString.getOrNull(i * 2 + 1, headerMap.data);
        if (value != null) {
            return value;
        }
        throw new IndexOutOfBoundsException("value[" + i + "]");
    }

    public static final Object awaitResult(AwaitTarget awaitTarget, String str, Continuation continuation) {
        Object await = awaitTarget.await(str, new ArityBlock(21), continuation);
        // The suspension marker is passed back as is so the caller suspends. Otherwise the await's
        // own result is dropped and Unit.INSTANCE is returned.
        if (await == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return await;
        }
        return Unit.INSTANCE;
    }

    public static final Bundle getSavedState(String str, Bundle bundle) {
        // getBundle gives null both for a missing key and for a value that is not a Bundle. Either
        // case calls ErrorLog.error, and null is returned if that call returns.
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        ErrorLog.error("No valid saved state was found for the key '" + str + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        return null;
    }

    public static final void checkHeaderName(String str) {
        str.getClass();
        // An empty name skips the loop and reaches ErrorLog.error at the end.
        if (str.length() > 0) {
            int length = str.length();
            int i = 0;
            while (i < length) {
                char charAt = str.charAt(i);
                // Only visible ASCII is accepted, from '!' (0x21) through '~' (0x7E); space,
                // control characters and non-ASCII throw. For example, "A b" fails with
                // "Unexpected char 0x20 at 1 in header name: A b".
                if ('!' <= charAt && charAt < 127) {
                    i++;
                    continue;
                }
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String num = Integer.toString(charAt, 16);
                num.getClass();
                // Codes below 0x10 are padded to two hex digits, so a tab (9) prints as 09.
                if (num.length() < 2) {
                    num = "0".concat(num);
                }
                sb.append(num).append(" at ").append(i).append(" in header name: ");
                sb.append(str);
                throw new IllegalArgumentException(sb.toString());
            }
            return;
        }
        ErrorLog.error("name is empty");
    }

    public static final void checkHeaderValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Tab and every character from space through '~' pass; other control characters, DEL
            // and anything above 0x7E throw. str2 names the header in the message and decides
            // whether the value is shown.
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String num = Integer.toString(charAt, 16);
                num.getClass();
                if (num.length() < 2) {
                    num = "0".concat(num);
                }
                // For example, a newline in value "a\nb" of a non-sensitive header X gives
                // "Unexpected char 0x0a at 1 in X value: a\nb".
                sb.append(num).append(" at ").append(i).append(" in ");
                sb.append(str2);
                sb.append(" value");
                // Sensitive header values are left out of the message.
                if (!HeaderNames.isSensitive(str2)) {
                    str = ": ".concat(str);
                } else {
                    str = "";
                }
                sb.append(str);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    public static final long scaleDuration(float f, long j) {
        // Only factors below 1 change the result; NaN, or a factor of 1 or more, returns j as is.
        // Otherwise alpha(j) * f goes to ColorKt.copy, so an alpha of 0.8 with f = 0.5 passes 0.4.
        if (!Float.isNaN(f) && !(f >= 1.0f)) {
            return ColorKt.copy(Color3.alpha(j) * f, j);
        }
        return j;
    }

    /**
     * Checks that the market's rules version fits its sport and type, then builds ServerMarketTerms. A
     * mismatch logs an error code and returns null. JSON errors such as missing required keys are
     * rethrown unchanged.
     */
    public static ServerMarketTerms parseMarketRules(String eventSport, JSONObject marketJson) {
        try {
            marketJson.getClass();
            eventSport.getClass();
            // market_rules_version takes priority; rules_version is read only when the first key
            // gives null.
            String optString = ServerJsonUtils.optString("market_rules_version", marketJson);
            if (optString == null) {
                optString = ServerJsonUtils.optString("rules_version", marketJson);
            }
            // The sport key is used when present. When it is absent, the three tennis versions
            // give tennis, hockey-marathon-v1 gives hockey, and any other version falls back to
            // eventSport.
            String optString2 = marketJson.optString("sport", CollectionUtils.contains(ListUtils.asList(new String[]{"tennis-bet365-v1", "tennis-1xbet-v1", "tennis-bet365-score-v1"}), optString) ? "tennis" : Intrinsics.areEqual(optString, "hockey-marathon-v1") ? "hockey" : eventSport);
            String string = marketJson.getString("type");
            // contains marks asian_handicap and correct_score markets, whose outcome is checked
            // near the end.
            boolean contains = ListUtils.asList(new String[]{"asian_handicap", "correct_score"}).contains(string);
            // containsItem marks the five live rules versions. Each must equal what
            // RulesVersions.forLive returns for the sport, with usa-nba passed only for
            // nba-live-points-ot-v1; otherwise the market is rejected.
            boolean containsItem = CollectionUtils.contains(ListUtils.asList(new String[]{"football-live-regulation-v1", "hockey-live-regulation-v1", "euroleague-live-points-ot-v1", "nba-live-points-ot-v1", "tennis-live-whole-match-v1"}), optString);
            if (containsItem) {
                optString2.getClass();
                if (!Intrinsics.areEqual(optString, RulesVersions.forLive(optString2, Intrinsics.areEqual(optString, "nba-live-points-ot-v1") ? "usa-nba" : null))) {
                    ErrorLog.error("RULES_VERSION_REQUIRED");
                    return null;
                }
            }
            boolean z3;
            // z3 is true for bookmaker-market-v1, and for a live version whose sport is neither
            // basketball nor tennis. When true, it skips the generic handicap and hockey checks
            // below, and it is passed into ServerMarketTerms.
            if (!Intrinsics.areEqual(optString, "bookmaker-market-v1") && (!containsItem || ListUtils.asList(new String[]{"basketball", "tennis"}).contains(optString2))) {
                z3 = false;
            } else {
                z3 = true;
            }
            if (Intrinsics.areEqual(optString2, "basketball")) {
                // Basketball passes with a live version, or with one of the two versions that
                // Strings.concat builds from league_key.
                if (!containsItem && !CollectionUtils.contains(ListUtils.asList(new String[]{Strings.concat(marketJson.getString("league_key"), "-bet365-points-ot-v1"), Strings.concat(marketJson.getString("league_key"), "-1xbet-points-ot-v1")}), optString)) {
                    ErrorLog.error("RULES_VERSION_REQUIRED");
                    return null;
                }
            } else if (Intrinsics.areEqual(optString2, "esports")) {
                // Esports has no live exception: the version must be one of the three built from
                // discipline.
                if (!CollectionUtils.contains(ListUtils.asList(new String[]{Strings.concat(marketJson.getString("discipline"), "-bet365-series-v1"), Strings.concat(marketJson.getString("discipline"), "-1xbet-series-v1"), Strings.concat(marketJson.getString("discipline"), "-bet365-map-v1")}), optString)) {
                    ErrorLog.error("RULES_VERSION_REQUIRED");
                    return null;
                }
            } else if (Intrinsics.areEqual(optString2, "tennis")) {
                // Live tennis must use tennis-live-whole-match-v1, and other tennis must use one
                // of the three tennis versions. After that, a correct_score market is rejected
                // when best_of is present and is not 3; a market without best_of passes.
                if (containsItem ? !Intrinsics.areEqual(optString, "tennis-live-whole-match-v1") : !CollectionUtils.contains(ListUtils.asList(new String[]{"tennis-bet365-v1", "tennis-1xbet-v1", "tennis-bet365-score-v1"}), optString)) {
                    ErrorLog.error("RULES_VERSION_REQUIRED");
                    return null;
                } else if (Intrinsics.areEqual(string, "correct_score") && marketJson.has("best_of") && marketJson.getInt("best_of") != 3) {
                    ErrorLog.error("MATCH_FORMAT_CHANGED");
                    return null;
                }
            } else if (!z3) {
                // Sports not handled above, when z3 is false: handicap and correct-score markets
                // need handicap-score-v1, and other hockey markets need hockey-marathon-v1.
                if (contains) {
                    if (!Intrinsics.areEqual(optString, "handicap-score-v1")) {
                        ErrorLog.error("RULES_VERSION_REQUIRED");
                        return null;
                    }
                } else if (Intrinsics.areEqual(optString2, "hockey") && !Intrinsics.areEqual(optString, "hockey-marathon-v1")) {
                    ErrorLog.error("RULES_VERSION_REQUIRED");
                    return null;
                }
            }
            String string2 = marketJson.getString("type");
            string2.getClass();
            String optString3 = marketJson.optString("subject", "match");
            optString3.getClass();
            String obj2;
            if (marketJson.isNull("line")) {
                obj2 = null;
            } else {
                // The line is normalised so equal numbers give one text: 2.50 becomes 2.5, 100
                // stays 100 rather than 1E+2, and 0.00 or -0 becomes 0.
                String obj3 = marketJson.get("line").toString();
                BigDecimal bigDecimal = new BigDecimal(obj3);
                if (bigDecimal.signum() == 0) {
                    bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    bigDecimal = bigDecimal.stripTrailingZeros();
                }
                obj2 = bigDecimal.toPlainString();
            }
            optString2.getClass();
            String string3 = marketJson.getString("period");
            string3.getClass();
            String optString4 = marketJson.optString("metric", "goals");
            optString4.getClass();
            // The rules version is kept only in the slot for the event's sport (tennis, esports or
            // basketball); the other two slots get empty strings.
            String str3;
            if (optString2.equals("tennis")) {
                optString.getClass();
                str3 = optString;
            } else {
                str3 = "";
            }
            String string4 = optString2.equals("esports") ? marketJson.getString("discipline") : null;
            Integer valueOf2 = optString2.equals("esports") ? Integer.valueOf(marketJson.getInt("best_of")) : null;
            String str4;
            if (optString2.equals("esports")) {
                optString.getClass();
                str4 = optString;
            } else {
                str4 = "";
            }
            String str5 = optString2.equals("basketball") ? containsItem ? Intrinsics.areEqual(optString, "nba-live-points-ot-v1") ? "nba" : "euroleague" : marketJson.getString("league_key") : null;
            // Live basketball takes its league and regulation minutes from the version, either nba
            // with 48 or euroleague with 40. Other basketball reads league_key and
            // regulation_minutes from the JSON.
            Integer valueOf3 = optString2.equals("basketball") ? Integer.valueOf(containsItem ? Intrinsics.areEqual(optString, "nba-live-points-ot-v1") ? 48 : 40 : marketJson.getInt("regulation_minutes")) : null;
            if (optString2.equals("basketball")) {
                optString.getClass();
            } else {
                optString = "";
            }
            // settlement_rule is read, and so required, only for live tennis.
            String str2 = containsItem && optString2.equals("tennis") ? marketJson.getString("settlement_rule") : null;
            ServerMarketTerms eventDetails = new ServerMarketTerms(string2, optString3, obj2, optString2, string3, optString4, z3, str3, string4, valueOf2, str4, str5, valueOf3, optString, containsItem, str2);
            // Outcome checks run only for handicap or correct-score markets that carry an outcome.
            if (contains && marketJson.has("outcome")) {
                String string5 = marketJson.getString("outcome");
                string5.getClass();
                if (!eventDetails.isValidOutcome(string5)) {
                    ErrorLog.error("UNSUPPORTED_MARKET");
                    return null;
                }
                if (string2.equals("asian_handicap")) {
                    String obj4 = marketJson.get("selection_handicap").toString();
                    // compareTo ignores scale, so a selection_handicap of -1.50 matches a signed
                    // line of -1.5.
                    if (new BigDecimal(obj4).compareTo(eventDetails.getSignedLine(string5)) != 0) {
                        ErrorLog.error("HANDICAP_TERMS_INVALID");
                        return null;
                    }
                } else if (!string5.equals("SCORE_" + marketJson.getJSONObject("score").getInt("home") + "_" + marketJson.getJSONObject("score").getInt("away"))) {
                    ErrorLog.error("SCORE_TERMS_INVALID");
                    return null;
                }
            }
            return eventDetails;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler, and the
            // original Throwable leaves unwrapped.
            throw sneakyThrow(th);
        }
    }

    public static File getFilesDirSafe(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        // A null files directory is retried once after 100 ms. A second null logs a warning and
        // returns null.
        SystemClock.sleep(100L);
        File filesDir2 = context.getFilesDir();
        if (filesDir2 != null) {
            return filesDir2;
        }
        ErrorLog.warn("getFilesDir returned null twice.");
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
