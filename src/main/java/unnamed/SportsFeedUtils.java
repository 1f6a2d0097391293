/*
 * Groups several independent static helpers: a composable that launches an effect keyed on
 * lifecycle and text, a StaticLayout factory that gates builder options by SDK level, snapshot
 * helpers, a strict JSON parser for sports fixtures, and value conversions and checks for a small
 * script runtime. The snapshot helpers share SnapshotKt.threadSnapshot and the thread-id field on
 * transparent snapshots; releaseTransparent either reuses the given snapshot or makes a nested one
 * current, and reuseSnapshot has one branch for each of those outcomes. parseFixtures validates
 * every item and returns null through Errors.fail at the first rule broken, so a Schedule is only
 * built from a fully valid batch. The script helpers share one numeric model: numbers are Doubles,
 * and toInt32 feeds the instruction counter kept in a ScriptScope.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SportsFeedUtils {
   /**
    * getClass() dereferences text, so a null argument fails here with a NullPointerException
    * before any composer group is opened.
    */
   public static final void ShowText(String text, Composer composer, int changed) {
      text.getClass();
      composer.startRestartGroup(146750122);
      int dirty;
      // If bits 1 and 2 of changed are both clear, composer.changed(text) is consulted and its
      // answer is folded in: 4 when true, 2 when false.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
      // earlier result and no effect is rebuilt or relaunched.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Lifecycle scope = ((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
         Object token = composer.rememberedValue();
         EmptySlot empty = SlotTable.EMPTY;
         // The token is created once and stored with updateRememberedValue. Later passes read the
         // same object back from rememberedValue(), so changedInstance(token) sees a stable value.
         if (token == empty) {
            token = new Object();
            composer.updateRememberedValue(token);
         }

         // (dirty & 14) == 4 holds when the text bits in dirty report a change, so a new
         // ScopeEffect is built when the lifecycle, the token or the text differs from the last
         // pass.
         boolean invalid = composer.changedInstance(scope) | composer.changedInstance(token) | ((dirty & 14) == 4);
         // This second rememberedValue() read returns the next slot, which holds the effect, not
         // the token read above; the two reads and updates must stay in this order.
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            ScopeEffect created = new ScopeEffect(scope, token, text, null, 14);
            composer.updateRememberedValue(created);
            effect = created;
         }

         // The effect is keyed on both the lifecycle and the text, so a change in either restarts
         // it.
         EffectsKt.LaunchedEffect(scope, text, (Function2) effect, composer);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing needs a restart block; otherwise the block
      // captures the original changed flags and the text so ShowText can run again with the same
      // arguments.
      RecomposeScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ShowTextBlock(changed, 2, text);
      }

   }

   /**
    * Lays out text from index 0 up to end; the start offset is fixed at 0, so end alone sets the
    * span. Negative widths, maxLines or end values, and an end past the text length, each go to
    * Errors.throwIllegalArgument before any builder is obtained.
    */
   public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
      if (end < 0) {
         Errors.throwIllegalArgument("invalid start value");
      }

      int length = text.length();
      if (end < 0 || end > length) {
         Errors.throwIllegalArgument("invalid end value");
      }

      if (maxLines < 0) {
         Errors.throwIllegalArgument("invalid maxLines value");
      }

      if (width < 0) {
         Errors.throwIllegalArgument("invalid width value");
      }

      if (ellipsizedWidth < 0) {
         Errors.throwIllegalArgument("invalid ellipsizedWidth value");
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
      builder.setTextDirection(textDirection);
      builder.setAlignment(alignment);
      builder.setMaxLines(maxLines);
      builder.setEllipsize(ellipsize);
      builder.setEllipsizedWidth(ellipsizedWidth);
      // Zero added spacing and a multiplier of 1 leave line height as the font gives it.
      builder.setLineSpacing(0.0F, 1.0F);
      builder.setIncludePad(includePadding);
      builder.setBreakStrategy(breakStrategy);
      builder.setHyphenationFrequency(hyphenationFrequency);
      builder.setIndents(null, null);
      // Each later setter exists only from the API level checked: justification from 26, fallback
      // line spacing from 28, LineBreakConfig from 33 and bounds-based width from 35. On older
      // devices those inputs, such as justificationMode or lineBreakStyle, are ignored.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26) {
         builder.setJustificationMode(justificationMode);
      }

      if (sdk >= 28) {
         builder.setUseLineSpacingFromFallbacks(true);
      }

      if (sdk >= 33) {
         builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
      }

      if (sdk >= 35) {
         builder.setUseBoundsForWidth(false);
      }

      return builder.build();
   }

   public static Snapshot currentSnapshot() {
      return (Snapshot) SnapshotKt.threadSnapshot.get();
   }

   public static final Object lookupValue(ModifierLocalModifierNode holder, ModifierLocal key) {
      // Returns whatever providedValues maps key to, or null when the key has no entry.
      Object value = holder.providedValues.get(key);
      return value == null ? null : value;
   }

   // Maps a single-bit type flag to its index.
   public static int typeToIndex(int type) {
      // Each flag from 1 to 512 gets its power of two as the index, e.g. 64 gives 6 and 256 gives
      // 8. Any other value, including 0 or a mix such as 3, goes to Errors.fail and then index 0.
      int index = 0;
      if (type != 1) {
         index = 1;
         if (type != 2) {
            index = 2;
            if (type != 4) {
               index = 3;
               if (type != 8) {
                  index = 4;
                  if (type != 16) {
                     index = 5;
                     if (type != 32) {
                        index = 6;
                        if (type != 64) {
                           index = 7;
                           if (type != 128) {
                              if (type != 256) {
                                 if (type != 512) {
                                    Errors.fail(MessageFormatter.concat("type needs to be >= FIRST and <= LAST, type=", String.valueOf(type)));
                                    index = 0;
                                 } else {
                                    index = 9;
                                 }
                              } else {
                                 index = 8;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return index;
   }

   /**
    * When the current thread owns a transparent snapshot, that same object is returned with its
    * read observer cleared; otherwise a nested transparent snapshot with no parent read observer
    * is made current and returned. The caller hands the result to reuseSnapshot, which checks
    * identity to tell the two cases apart.
    */
   public static Snapshot releaseTransparent(Snapshot snapshot) {
      if (snapshot instanceof TransparentObserverMutableSnapshot) {
         TransparentObserverMutableSnapshot transparent = (TransparentObserverMutableSnapshot) snapshot;
         // The snapshot is reused only when its owner field matches Thread_jvmKt.currentThreadId(). Its read observer is
         // then cleared and no nested snapshot is made.
         if (transparent.threadId == Thread_jvmKt.currentThreadId()) {
            transparent.readObserver = null;
            return snapshot;
         }
      }

      if (snapshot instanceof TransparentObserverSnapshot) {
         TransparentObserverSnapshot observer = (TransparentObserverSnapshot) snapshot;
         if (observer.threadId == Thread_jvmKt.currentThreadId()) {
            observer.readObserver = null;
            return snapshot;
         }
      }

      Snapshot nested = SnapshotKt.createTransparentSnapshotWithNoParentReadObserver(snapshot, null, false);
      nested.makeCurrent();
      return nested;
   }

   /**
    * Runs block with readObserver seeing every read, without leaving a new snapshot current
    * afterwards.
    */
   public static Object runInSnapshot(Function1 readObserver, Function0 block) {
      Snapshot current = (Snapshot) SnapshotKt.threadSnapshot.get();
      if (current instanceof TransparentObserverMutableSnapshot) {
         TransparentObserverMutableSnapshot transparent = (TransparentObserverMutableSnapshot) current;
         if (transparent.threadId == Thread_jvmKt.currentThreadId()) {
            Function1 previousRead = transparent.readObserver;
            Function1 previousWrite = transparent.writeObserver;

            // readObserver and writeObserver are restored in finally, so an exception from block leaves the transparent
            // snapshot's observers as they were.
            try {
               // mergedReadObserver combines the new observer with the one already installed, so
               // observers set by outer callers keep receiving reads during block.
               transparent.readObserver = SnapshotKt.mergedReadObserver(readObserver, previousRead, true);
               transparent.writeObserver = previousWrite;
               return block.invoke();
            } finally {
               transparent.readObserver = previousRead;
               transparent.writeObserver = previousWrite;
            }
         }
      }

      // A null or MutableSnapshot current gets a new TransparentObserverMutableSnapshot built around it. Any other kind derives a child
      // through takeNestedSnapshot(readObserver).
      Snapshot snapshot;
      // The nested or new snapshot is owned here and is disposed after block, whether block
      // returns or throws.
      if (current != null && !(current instanceof MutableSnapshot)) {
         snapshot = current.takeNestedSnapshot(readObserver);
      } else {
         snapshot = new TransparentObserverMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
      }

      Object result;
      try {
         // restoreCurrent(previous) runs before snapshot.dispose(), and both run even when block throws.
         Snapshot previous = snapshot.makeCurrent();
         try {
            result = block.invoke();
         } finally {
            Snapshot.restoreCurrent(previous);
         }
      } finally {
         snapshot.dispose();
      }

      return result;
   }

   /**
    * Validates a fixture feed and returns a Schedule, or null after Errors.fail names the rule
    * broken. The top level needs the contract check to pass, data_mode "real" and a known state;
    * each item is then checked for source, id, competition, quotes, score and text lengths in that
    * order. Every item must pass before any Schedule is returned.
    */
   public static Schedule parseFixtures(JSONObject json) throws JSONException {
      ServerJsonUtils.checkContractVersion(json);
      // Any data_mode other than "real" is reported as DATA_MODE_UNKNOWN; a state outside the five
      // listed ones is reported as CONTRACT_UPGRADE_REQUIRED.
      if (Intrinsics.areEqual(json.getString("data_mode"), "real")) {
         String state = json.getString("state");
         if (ListUtils.listOf(new String[]{"ready", "degraded", "review", "paused", "waiting_for_key"}).contains(state)) {
            ArrayList items = JsonFields.requireArray("items", json);
            ArrayList fixtures = new ArrayList<>(ListUtils.collectionSizeOrDefault(items, 10));
            int size = items.size();
            int index = 0;

            while (index < size) {
               Object element = items.get(index);
               index++;
               JSONObject item = (JSONObject) element;
               // A missing sport counts as football and a missing source as api-football.
               String sport = item.optString("sport", "football");
               String expectedSource = "api-football";
               String source = item.optString("source", "api-football");
               if (sport != null) {
                  switch (sport) {
                     case "esports":
                        expectedSource = "odds-api-io";
                        break;
                     case "hockey":
                        expectedSource = "api-hockey";
                        break;
                     case "tennis":
                        expectedSource = "odds-api-io";
                        break;
                     case "football":
                        break;
                     case "basketball":
                        expectedSource = "odds-api-io";
                        break;
                     default:
                        // An unlisted sport maps to null, so its source can never match and the
                        // item is reported as SOURCE_SCOPE_REJECTED. For example, hockey with no
                        // source field takes the default api-football and is rejected too, since
                        // hockey needs api-hockey.
                        expectedSource = null;
                        break;
                  }
               } else {
                  expectedSource = null;
               }

               if (!Intrinsics.areEqual(source, expectedSource)) {
                  Errors.fail("SOURCE_SCOPE_REJECTED");
                  return null;
               }

               String id = item.getString("id");
               // matches() needs the whole id to be 1 to 15 ASCII digits; "0" passes, while "12a"
               // or a 16-digit id does not.
               Pattern idPattern = Pattern.compile("[0-9]{1,15}");
               if (!idPattern.matcher(id).matches()) {
                  Errors.fail("Failed requirement.");
                  return null;
               }

               boolean supported;
               if ("basketball".equals(sport)) {
                  if (Intrinsics.areEqual(item.getString("discipline"), "men-5x5")) {
                     String leagueId = item.getString("league_id");
                     String leagueKey = item.getString("league_key");
                     String expectedLeagueId;
                     // The two basketball leagues are fixed pairs: nba needs league_id usa-nba and
                     // 48 regulation minutes, euroleague needs international-euroleague and 40.
                     // Any other league_key gives a null expected id, so the item is unsupported.
                     if (Intrinsics.areEqual(leagueKey, "nba")) {
                        expectedLeagueId = "usa-nba";
                     } else {
                        expectedLeagueId = Intrinsics.areEqual(leagueKey, "euroleague") ? "international-euroleague" : null;
                     }

                     supported = Intrinsics.areEqual(leagueId, expectedLeagueId)
                           && item.getInt("regulation_minutes") == (Intrinsics.areEqual(item.getString("league_key"), "nba") ? 48 : 40);
                  } else {
                     supported = false;
                  }
               } else if ("tennis".equals(sport)) {
                  // Tennis league ids must start with atp-, wta- or challenger- and continue with
                  // lowercase letters, digits or hyphens.
                  Pattern leaguePattern = Pattern.compile("(atp|wta|challenger)-[a-z0-9-]+");
                  supported = leaguePattern.matcher(item.getString("league_id")).matches();
               } else if ("esports".equals(sport)) {
                  // Esports needs a cs2 or dota2 discipline, best_of of 1, 3 or 5, and a league_id
                  // prefix that matches the discipline.
                  if (ListUtils.listOf(new String[]{"cs2", "dota2"}).contains(item.getString("discipline"))
                        && ListUtils.listOf(new Integer[]{1, 3, 5}).contains(item.getInt("best_of"))) {
                     Pattern leaguePattern = Pattern.compile(Intrinsics.areEqual(item.getString("discipline"), "cs2")
                           ? "counter-strike-[a-z0-9#-]+" : "dota-2-[a-z0-9#-]+");
                     supported = leaguePattern.matcher(item.getString("league_id")).matches();
                  } else {
                     supported = false;
                  }
               } else {
                  // Football and hockey land here and need a numeric league_id from 1 up to 10^15
                  // - 1.
                  long leagueId = item.getLong("league_id");
                  supported = 1L <= leagueId && leagueId < 1000000000000000L;
               }

               if (!supported) {
                  Errors.fail("UNSUPPORTED_COMPETITION");
                  return null;
               }

               JSONObject odds = item.optJSONObject("odds");
               JSONArray values;
               if (odds != null) {
                  values = odds.optJSONArray("values");
               } else {
                  values = null;
               }

               List quotes;
               if (values != null) {
                  // Tennis and esports need exactly two prices and every other sport exactly
                  // three; any other count is QUOTE_SET_UNAVAILABLE.
                  if (values.length() != (ListUtils.listOf(new String[]{"tennis", "esports"}).contains(sport) ? 2 : 3)) {
                     Errors.fail("QUOTE_SET_UNAVAILABLE");
                     return null;
                  }

                  IntRange range = MathUtils.range(0, values.length());
                  ArrayList parsedQuotes = new ArrayList<>(ListUtils.collectionSizeOrDefault(range, 10));
                  Iterator iterator = range.iterator();

                  while (true) {
                     IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
                     if (!rangeIterator.hasNext()) {
                        break;
                     }

                     int position = rangeIterator.nextInt();
                     // Each price must be a JSON string, not a number. parsePrice$default is
                     // called on it, and the original string, not a parsed value, is what is kept.
                     if (!(values.get(position) instanceof String)) {
                        Errors.fail("Failed requirement.");
                        return null;
                     }

                     String quote = values.getString(position);
                     Regex pricePattern = ApiResponse.DECIMAL_VALIDATOR;
                     quote.getClass();
                     BetDecisionHelper.parsePrice$default(6, quote, false);
                     parsedQuotes.add(quote);
                  }

                  quotes = parsedQuotes;
               } else {
                  quotes = null;
               }

               // Missing odds or a missing values array leave the fixture with an empty quote list
               // rather than null.
               List emptyList = CollectionsKt.emptyList();
               if (quotes == null) {
                  quotes = emptyList;
               }

               JSONArray fulltime = item.optJSONArray("fulltime");
               String score;
               if (fulltime != null) {
                  // A full-time score is accepted only as two entries on a finished status (FT,
                  // AET or PEN), each from 0 to 99; e.g. [2, 1] becomes "2 : 1".
                  if (fulltime.length() != 2 || !ListUtils.listOf(new String[]{"FT", "AET", "PEN"}).contains(item.getString("status"))) {
                     Errors.fail("Failed requirement.");
                     return null;
                  }

                  int homeGoals = fulltime.getInt(0);
                  int awayGoals = fulltime.getInt(1);
                  if (homeGoals < 0 || homeGoals >= 100 || awayGoals < 0 || awayGoals >= 100) {
                     Errors.fail("Failed requirement.");
                     return null;
                  }

                  score = homeGoals + " : " + awayGoals;
               } else {
                  score = null;
               }

               String league = getValidatedString("league", item);
               String home;
               // For basketball the name is still length-checked, but a cityNames entry for
               // home_id replaces it when present.
               if (Intrinsics.areEqual(sport, "basketball")) {
                  String homeId = ServerJsonUtils.optString("home_id", item);
                  home = getValidatedString("home", item);
                  String cityName = (String) CityNames.cityNames.get(homeId);
                  if (cityName != null) {
                     home = cityName;
                  }
               } else {
                  home = getValidatedString("home", item);
               }

               String away;
               // The away side follows the same rule: a cityNames entry for away_id wins,
               // otherwise the validated away name is kept.
               if (Intrinsics.areEqual(sport, "basketball")) {
                  String awayId = ServerJsonUtils.optString("away_id", item);
                  String awayName = getValidatedString("away", item);
                  away = (String) CityNames.cityNames.get(awayId);
                  if (away == null) {
                     away = awayName;
                  }
               } else {
                  away = getValidatedString("away", item);
               }

               long kickoff = JsonFields.requireTimestamp("kickoff", item);
               String status = getValidatedString("status", item);
               String observedText;
               Long observedAt;
               // Hockey, tennis and esports take the odds time from observed_at and the other
               // sports from source_at; without odds or that field, observedAt stays null.
               if (odds != null && (observedText = ServerJsonUtils.optString(ListUtils.listOf(new String[]{"hockey", "tennis", "esports"}).contains(sport) ? "observed_at" : "source_at", odds)) != null) {
                  observedAt = ServerJsonUtils.parseServerTime(observedText);
               } else {
                  observedAt = null;
               }

               String oddsState;
               // Fixtures without an odds object get the state "missing".
               if (odds == null || (oddsState = odds.optString("state")) == null) {
                  oddsState = "missing";
               }

               String homeLogo = LogoUtils.normalizeLogoUrl(item.optString("home_logo_url"));
               String awayLogo = LogoUtils.normalizeLogoUrl(item.optString("away_logo_url"));
               // toString() keeps league_id as text whether the feed sent it as a number or a
               // string.
               String leagueId = item.get("league_id").toString();
               String leagueLogoUrl = item.optString("league_logo_url");
               String leagueLogo;
               // A league logo URL is kept only if LogoUtils.validator accepts it; otherwise the
               // fixture has no league logo.
               if (leagueLogoUrl != null && LogoUtils.validator.matches(leagueLogoUrl)) {
                  leagueLogo = leagueLogoUrl;
               } else {
                  leagueLogo = null;
               }

               String discipline;
               if (ListUtils.listOf(new String[]{"esports", "basketball"}).contains(sport)) {
                  discipline = item.getString("discipline");
               } else {
                  discipline = null;
               }

               Integer bestOf;
               // sport cannot be null here, since a null sport was already rejected by the source
               // check.
               if (sport.equals("esports")) {
                  bestOf = Integer.valueOf(item.getInt("best_of"));
               } else {
                  bestOf = null;
               }

               String homeDiscipline = ServerJsonUtils.optString("discipline", item);
               // Team ids come from home_id or away_id, with home_team_id or away_team_id as the
               // fallback, and feed buildTeamUrl with the source, sport and discipline.
               String homeTeamId = ServerJsonUtils.optString("home_id", item);
               if (homeTeamId == null) {
                  homeTeamId = ServerJsonUtils.optString("home_team_id", item);
               }

               String homeTeamUrl = TypefaceCompatBase.buildTeamUrl(source, sport, homeDiscipline, homeTeamId);
               String awayDiscipline = ServerJsonUtils.optString("discipline", item);
               String awayTeamId = ServerJsonUtils.optString("away_id", item);
               if (awayTeamId == null) {
                  awayTeamId = ServerJsonUtils.optString("away_team_id", item);
               }

               String awayTeamUrl = TypefaceCompatBase.buildTeamUrl(source, sport, awayDiscipline, awayTeamId);
               String contestDate;
               if (sport.equals("basketball")) {
                  contestDate = item.getString("contest_date");
                  long basketballKickoff = JsonFields.requireTimestamp("kickoff", item);
                  // The contest date is the kickoff day in Moscow time.
                  DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                  format.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
                  String kickoffDate = format.format(new Date(basketballKickoff));
                  if (!Intrinsics.areEqual(contestDate, kickoffDate)) {
                     Errors.fail("CONTEST_DATE_MISMATCH");
                     return null;
                  }
               } else {
                  contestDate = null;
               }

               List referenceMarkets;
               if (sport.equals("basketball")) {
                  ArrayList marketObjects = JsonFields.requireArray("reference_markets", item);
                  ArrayList markets = new ArrayList<>(ListUtils.collectionSizeOrDefault(marketObjects, 10));
                  int marketCount = marketObjects.size();
                  int marketIndex = 0;

                  while (marketIndex < marketCount) {
                     Object marketElement = marketObjects.get(marketIndex);
                     marketIndex++;
                     JSONObject market = (JSONObject) marketElement;
                     // Basketball markets must be reference-only, so a market carrying selections
                     // or a market_id is refused.
                     if (market.has("selections") || market.has("market_id")) {
                        Errors.fail("REFERENCE_ONLY_REQUIRED");
                        return null;
                     }

                     // The market's parsed rules must name the item's league_key and its
                     // regulation minutes; a null minutes value also counts as a mismatch.
                     ServerMarketTerms terms = RequestUtils.parseMarketRules("basketball", market);
                     if (!Intrinsics.areEqual(terms.basketballLeague, item.getString("league_key"))) {
                        Errors.fail("COMPETITION_MISMATCH");
                        return null;
                     }

                     Integer regulationMinutes = terms.regulationMinutes;
                     int expectedMinutes = item.getInt("regulation_minutes");
                     if (regulationMinutes == null || regulationMinutes.intValue() != expectedMinutes) {
                        Errors.fail("COMPETITION_MISMATCH");
                        return null;
                     }

                     List displayPrices = PaddingModifiers.parseDisplayPrices(market.getJSONArray("display_prices"), terms);
                     String bookmaker = market.getString("bookmaker");
                     // The bookmaker field must equal the bookmaker derived from the parsed terms.
                     if (!Intrinsics.areEqual(bookmaker, terms.getBookmaker())) {
                        Errors.fail("BOOKMAKER_MISMATCH");
                        return null;
                     }

                     bookmaker.getClass();
                     markets.add(new BasketballReferenceMarket(terms, displayPrices, bookmaker));
                  }

                  // At most three markets are allowed, and the distinct check below also needs
                  // each one to have a different marketType, so two totals markets fail even when
                  // only two markets are present.
                  if (markets.size() > 3) {
                     Errors.fail("DUPLICATE_MARKET");
                     return null;
                  }

                  ArrayList marketTypes = new ArrayList<>(ListUtils.collectionSizeOrDefault(markets, 10));
                  int typeCount = markets.size();
                  int typeIndex = 0;

                  while (typeIndex < typeCount) {
                     Object marketElement = markets.get(typeIndex);
                     typeIndex++;
                     marketTypes.add(((BasketballReferenceMarket) marketElement).terms.marketType);
                  }

                  if (CollectionsKt.distinct(marketTypes).size() != markets.size()) {
                     Errors.fail("DUPLICATE_MARKET");
                     return null;
                  }

                  referenceMarkets = markets;
               } else {
                  referenceMarkets = emptyList;
               }

               fixtures.add(new ScheduledMatch(id, league, home, away, kickoff, status, score, quotes, observedAt, oddsState, homeLogo, awayLogo, sport, source, leagueId, leagueLogo, discipline, bestOf, homeTeamUrl, awayTeamUrl, contestDate, referenceMarkets));
            }

            // Each fixture's build() result serves as its identity key for the duplicate check
            // below.
            ArrayList keys = new ArrayList<>(ListUtils.collectionSizeOrDefault(fixtures, 10));
            int fixtureCount = fixtures.size();
            int fixtureIndex = 0;

            while (fixtureIndex < fixtureCount) {
               Object fixture = fixtures.get(fixtureIndex);
               fixtureIndex++;
               keys.add(((ScheduledMatch) fixture).build());
            }

            // Items whose ScheduledMatch.build() keys collide reject the whole batch as duplicates.
            if (CollectionsKt.toSet(keys).size() == fixtures.size()) {
               // The schedule-level observed_at is optional; when absent, the Schedule gets a null
               // observation time.
               String observed = ServerJsonUtils.optString("observed_at", json);
               Long observedAt = observed != null ? Long.valueOf(ServerJsonUtils.parseServerTime(observed)) : null;
               return new Schedule(state, observedAt, fixtures);
            }

            Errors.fail("DUPLICATE_FIXTURE");
            return null;
         }

         Errors.fail("CONTRACT_UPGRADE_REQUIRED");
         return null;
      } else {
         Errors.fail("DATA_MODE_UNKNOWN");
         return null;
      }
   }

   public static final String getValidatedString(String key, JSONObject json) throws JSONException {
      // Accepts strings of 1 to 100 characters; an empty or longer value goes to Errors.fail and
      // null is returned. getString fails before that when the key is missing.
      String value = json.getString(key);
      int length = value.length();
      if (1 <= length && length < 101) {
         return value;
      }

      Errors.fail("Failed requirement.");
      return null;
   }

   public static final String readFully(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      // Reads in 8192-char chunks until read returns -1 at end of stream; the reader is not closed
      // here.
      int read = reader.read(buffer);

      while (read >= 0) {
         writer.write(buffer, 0, read);
         read = reader.read(buffer);
      }

      String text = writer.toString();
      text.getClass();
      return text;
   }

   /**
    * When the same object comes back, only its observer field is put back. Otherwise previous is
    * handed to Snapshot.restoreCurrent before snapshot.dispose() is called.
    */
   public static void reuseSnapshot(Snapshot previous, Snapshot snapshot, Function1 observer) {
      if (previous == snapshot) {
         if (previous instanceof TransparentObserverMutableSnapshot) {
            ((TransparentObserverMutableSnapshot) previous).readObserver = observer;
         } else if (previous instanceof TransparentObserverSnapshot) {
            ((TransparentObserverSnapshot) previous).readObserver = observer;
         } else {
            // Reaching this branch means a snapshot that releaseTransparent never returns
            // unchanged came back as previous.
            Errors.illegalState(previous, "Non-transparent snapshot was reused: ");
         }

      } else {
         snapshot.getClass();
         // restoreCurrent runs before dispose, so the nested snapshot is no longer current when it
         // is disposed.
         Snapshot.restoreCurrent(previous);
         snapshot.dispose();
      }
   }

   public static final Object runBlocking(Function2 block) {
      // Thread.interrupted() clears any pending interrupt on the calling thread, so a stale
      // interrupt flag is not carried into the blocking run.
      Thread.interrupted();
      return CancellationChecker.runBlockingCoroutine(EmptyCoroutineContext.INSTANCE, block);
   }

   public static final Response withRequestBody(Response response) {
      response.getClass();
      ResponseBuilder builder = response.newBuilder();
      ResponseBody body = response.body;
      // The copy keeps the original body's content type and length, but its body object is a new
      // UnreadableResponseBody instead of the original.
      builder.body = new UnreadableResponseBody(body.contentType(), body.contentLength());
      return builder.build();
   }

   /**
    * mask carries flags for arguments left at their defaults; bits other than 8 and 16 are not
    * read here.
    */
   public static ChainableStep evaluateWithContext(ChainableStep target, Object value, String name, Map first, Map second, boolean flag, int mask) {
      // Mask bit 8 replaces second with an empty map, and bit 16 forces the flag to true; the passed
      // values are then ignored.
      Map resolvedSecond = (mask & 8) != 0 ? MapsKt.emptyMap() : second;
      boolean resolvedFlag = (mask & 16) != 0 ? true : flag;
      target.getClass();
      value.getClass();
      // value and target must be non-null; getClass() fails fast on either before the EvalContext
      // is built.
      return target.then(new EvalContext(value, first, resolvedSecond, resolvedFlag, name));
   }

   public static void checkArgCount(int count, String operation, List params) {
      if (params.size() != count) {
         // Needs exactly count parameters, e.g. count 2 with three given throws "add operation
         // requires 2 parameters found 3" for operation "add".
         throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + params.size());
      }
   }

   public static void checkMinArgCount(int count, String operation, List params) {
      // Only a lower bound: any list with at least count entries passes.
      if (params.size() < count) {
         int size = params.size();
         throw new IllegalArgumentException(operation + " operation requires at least " + count + " parameters found " + size);
      }
   }

   public static void checkMaxArgCount(String operation, int count, ArrayList params) {
      // Only an upper bound: a list with count or fewer entries passes, including an empty one.
      if (params.size() > count) {
         int size = params.size();
         throw new IllegalArgumentException(operation + " operation requires at most " + count + " parameters found " + size);
      }
   }

   public static boolean isNonNegativeInteger(ScriptValue value) {
      // A null value counts as not a non-negative integer.
      if (value == null) {
         return false;
      } else {
         Double number = value.asNumber();
         // Needs a whole number of at least zero: 3.0 passes, 2.5 fails because floor gives 2.0,
         // and -1.0 and NaN fail.
         return !number.isNaN() && number >= 0.0 && number.equals(Math.floor(number));
      }
   }

   public static ScriptCommand commandFromId(String id) {
      ScriptCommand command;
      // A null or empty id skips the lookup and goes straight to the unsupported branch; a
      // non-numeric id makes Integer.parseInt throw NumberFormatException instead.
      if (id != null && !id.isEmpty()) {
         command = (ScriptCommand) ScriptCommand.BY_ID.get(Integer.parseInt(id));
      } else {
         command = null;
      }

      if (command != null) {
         return command;
      } else {
         Errors.fail(MiscUtils.concatStrings("Unsupported commandId ", id));
         return null;
      }
   }

   public static boolean isStrictEqual(ScriptValue left, ScriptValue right) {
      // Values of different runtime classes are never equal. Two ScriptUndefined or two ScriptNull values always are.
      if (!left.getClass().equals(right.getClass())) {
         return false;
      } else if (!(left instanceof ScriptUndefined) && !(left instanceof ScriptNull)) {
         if (left instanceof ScriptNumber) {
            // NaN never equals any number, including another NaN; other numbers compare through
            // Double.equals.
            if (!Double.isNaN(left.asNumber().doubleValue()) && !Double.isNaN(right.asNumber().doubleValue())) {
               return left.asNumber().equals(right.asNumber());
            }

            return false;
         } else if (left instanceof ScriptString) {
            return left.asString().equals(right.asString());
         } else {
            // ScriptBoolean values compare asBoolean(); any other class compares by identity.
            return left instanceof ScriptBoolean ? left.asBoolean().equals(right.asBoolean()) : left == right;
         }
      } else {
         return true;
      }
   }

   public static int toInt32(double value) {
      if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
         // The sign times the floored magnitude truncates toward zero, % 2^32 keeps the value in
         // the 32-bit range, and the long-to-int cast wraps it. For example, 3e9 becomes
         // -1294967296, -1.5 becomes -1, and 4294967297 becomes 1.
         return (int) (long) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4.294967296E9);
      }

      return 0;
   }

   public static double toInteger(double value) {
      // NaN becomes 0; infinities and zeros are returned unchanged, keeping their sign.
      if (Double.isNaN(value)) {
         return 0.0;
      }

      if (!Double.isInfinite(value) && value != 0.0 && value != 0.0) {
         // Truncates toward zero: 2.7 gives 2.0 and -2.7 gives -2.0.
         return (value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value));
      }

      return value;
   }

   public static Object toJavaValue(ScriptValue value) {
      // Undefined maps to null, which callers use to drop the entry, while script null maps to an
      // empty string so it survives in lists and maps.
      if (ScriptValue.UNDEFINED.equals(value)) {
         return null;
      } else if (ScriptValue.NULL.equals(value)) {
         return "";
      } else if (value instanceof ScriptObject) {
         return toJavaMap((ScriptObject) value);
      } else if (value instanceof ScriptArray) {
         ArrayList list = new ArrayList<>();
         ScriptArray array = (ScriptArray) value;

         for (int index = 0; index < array.length(); ++index) {
            if (index >= array.length()) {
               int length = String.valueOf(index).length();
               Errors.fail(new StringBuilder(length + 21).append("Out of bounds index: ").append(index).toString());
               return null;
            }

            // Undefined elements are skipped, so the Java list can be shorter than the array and
            // later indexes move down.
            Object element = toJavaValue(array.get(index));
            if (element != null) {
               list.add(element);
            }
         }

         return list;
      } else if (!value.asNumber().isNaN()) {
         return value.asNumber();
      } else {
         return value.asString();
      }
   }

   public static HashMap toJavaMap(ScriptObject object) {
      HashMap map = new HashMap<>();
      HashMap properties = object.properties;
      // Keys are copied into a list before iterating, and each value is converted through
      // toJavaValue, so nested objects and arrays become HashMaps and ArrayLists in turn.
      ArrayList keys = new ArrayList<>(properties.keySet());
      int size = keys.size();
      int index = 0;

      while (index < size) {
         String key = (String) keys.get(index);
         index++;
         Object converted = toJavaValue(object.get(key));
         // Properties whose value converts to null, which means undefined, are left out of the
         // map.
         if (converted != null) {
            map.put(key, converted);
         }
      }

      return map;
   }

   public static void countInstruction(ScriptScope runtime) {
      // Every call adds one to runtime.counter through toInt32. Values up to 1,000,000 are stored
      // back; at a stored 1,000,000 the next call computes 1,000,001, goes to Errors.report and
      // leaves the counter unchanged.
      int counter = toInt32(runtime.get("runtime.counter").asNumber() + 1.0);
      if (counter <= 1000000) {
         Double value = (double) counter;
         runtime.set("runtime.counter", new ScriptNumber(value));
      } else {
         Errors.report("Instructions allowed exceeded");
      }
   }
}
