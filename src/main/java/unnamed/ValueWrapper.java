/*
 * A three-argument callback whose behaviour is picked by kind, with captured holding the one
 * object that branch works on. The composable branches (0, 2, 4, 5, 8, 10, 11) treat the second
 * argument as the Composer and the third as the changed-flags int. They emit their content only
 * when the composer says to execute, and skip the group otherwise. The other branches cancel a
 * continuation, update a text selection, forward a pointer position, release a job, dispose a
 * handle, measure a child with a centre line, or build a composed modifier. Only kinds 3, 12 and
 * the default return a value; the rest return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import org.json.JSONObject;

public final class ValueWrapper implements ThreeArgFunction {
   /**
    * Selects the switch branch: 0 to 12 have their own cases, and any other value falls to the
    * default branch.
    */
   public final int kind;
   /**
    * Must be of the type that the chosen branch casts it to; a mismatch raises ClassCastException,
    * which invoke() rethrows as is.
    */
   public final Object captured;

   /**
    * Fixes kind 7, so invoke() clears the job's owner and releases it; only job is stored.
    */
   public ValueWrapper(ScheduleJob job, ScheduleToken token) {
      this.kind = 7;
      this.captured = job;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      try {
         Unit unit = Unit.INSTANCE;
         Object target = this.captured;
         switch(this.kind) {
            case 0: {
               Winners winners = (Winners)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               // The composer's answer, given the low bit of changed and whether the bits masked
               // by 17 equal 16, decides between emitting the text and skipping the group. Every
               // composable branch here uses the same test.
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  TextKt.Text(String.valueOf(winners), null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 1: {
               CancellableContinuation dispatch = (CancellableContinuation)target;
               // The first argument is the cancellation cause and goes straight to the
               // continuation; the other two arguments are ignored.
               Throwable cause = (Throwable)first;
               dispatch.cancel(cause);
               break;
            }
            case 2: {
               ChatState state = (ChatState)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  // Shows the loading label while state.loading is true and the earlier-items
                  // label otherwise, using the shared font family.
                  TextKt.Text(state.loading?"Загрузка…":"Ранее", null, ContentColors.getAccent(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 3: {
               TextFieldSelection selection = (TextFieldSelection)target;
               // Start and end arrive in transformed coordinates unless relativeToOriginal is
               // true, in which case they are already original offsets. The branch returns true
               // only when a new selection is pushed through onValueChange.
               int start = (Integer)first;
               int end = (Integer)second;
               boolean relativeToOriginal = (Boolean)third;
               if(!relativeToOriginal) {
                  start = selection.offsetMapping.transformedToOriginal(start);
               }
               if(!relativeToOriginal) {
                  end = selection.offsetMapping.transformedToOriginal(end);
               }
               boolean applied = true;
               if(selection.enabled) {
                  // The current selection is packed into one long, with start in the high 32 bits
                  // and end in the low 32; start 3 and end 7 are stored as (3L << 32) | 7.
                  long current = selection.value.selection;
                  // only act when the requested range differs from the current selection
                  if(start != (int)(current >> 32) || end != (int)(current & 0xffffffffL)) {
                     int min = Math.min(start, end);
                     Phase none = Phase.None;
                     // A range is accepted only if both ends lie within 0..text length. For text
                     // of length 5, the range 1..5 passes, while 2..6 hides the toolbar and
                     // handles and returns false.
                     if(min >= 0 && Math.max(start, end) <= selection.value.content.text.length()) {
                        // A non-empty range given in transformed coordinates enters selection
                        // mode. A collapsed range, or one given in original coordinates, instead
                        // hides the floating toolbar and sets the handle state to None.
                        if(!relativeToOriginal && start != end) {
                           selection.enterSelectionMode(true);
                        } else {
                           TextFieldSelection manager = selection;
                           manager.setShowFloatingToolbar(false);
                           manager.setHandleState(none);
                        }
                        // The text content is reused and only the selection changes; start and end
                        // are packed in the order given, so a reversed range stays reversed.
                        selection.onValueChange.invoke(new TextValue(selection.value.content, InlineClassHelperKt.packInts(start, end)));
                     } else {
                        TextFieldSelection manager = selection;
                        manager.setShowFloatingToolbar(false);
                        manager.setHandleState(none);
                        applied = false;
                     }
                  } else {
                     applied = false;
                  }
               } else {
                  applied = false;
               }
               return applied;
            }
            case 4: {
               List list = (List)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  // The first line shows how many entries the list holds.
                  TextKt.Text(MiscUtils.appendInt(list.size(), "Поздравления: "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  Iterator iterator = list.iterator();
                  int pushSent = 0;
                  while(iterator.hasNext()) {
                     // optInt yields 0 when "push_sent" is missing or not numeric, so such entries
                     // add nothing to the total.
                     pushSent += ((JSONObject)iterator.next()).optInt("push_sent");
                  }
                  int telegramSent;
                  if(list.isEmpty()) {
                     telegramSent = 0;
                  } else {
                     Iterator states = list.iterator();
                     telegramSent = 0;
                     while(states.hasNext()) {
                        // Counts entries whose "telegram_state" is exactly "sent"; entries without
                        // the key never match. The ++ < 0 test throws if the count wraps past
                        // Integer.MAX_VALUE.
                        if(ObjectUtils.areEqual(((JSONObject)states.next()).optString("telegram_state"), "sent") && ++telegramSent < 0) {
                           throw new ArithmeticException("Count overflow has happened.");
                        }
                     }
                  }
                  TextKt.Text(MiscUtils.joinMixed("Push отправлены: ", pushSent, " · Telegram: ", telegramSent, ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  // The labelled blocks open one of two replace groups. If any entry's state is
                  // "unknown", the group holding the warning text opens. Otherwise, including for
                  // an empty list, an empty group with a different key opens. Either way exactly
                  // one group is open when endReplaceGroup() runs, so each start call must stay
                  // paired with that single end call.
                  unknownShown: {
                     noUnknown: {
                        if(!list.isEmpty()) {
                           Iterator states = list.iterator();
                           do {
                              if(!states.hasNext()) {
                                 break noUnknown;
                              }
                           } while(!ObjectUtils.areEqual(((JSONObject)states.next()).optString("telegram_state"), "unknown"));
                           composer.startReplaceGroup(1485600105);
                           TextKt.Text("Есть отправка без подтверждения. Проверьте доставку лично перед повтором.", null, ContentColors.getNegative(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                           break unknownShown;
                        }
                     }
                     composer.startReplaceGroup(-1190942821);
                  }
                  composer.endReplaceGroup();
                  // Same pattern for "unavailable" states: the secondary-coloured notice appears
                  // when at least one entry matches, and an empty group with another key is used
                  // otherwise.
                  unavailableShown: {
                     noUnavailable: {
                        if(!list.isEmpty()) {
                           Iterator states = list.iterator();
                           do {
                              if(!states.hasNext()) {
                                 break noUnavailable;
                              }
                           } while(!ObjectUtils.areEqual(((JSONObject)states.next()).optString("telegram_state"), "unavailable"));
                           composer.startReplaceGroup(1485606153);
                           TextKt.Text("У некоторых участников бот недоступен.", null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                           break unavailableShown;
                        }
                     }
                     composer.startReplaceGroup(-1190786085);
                  }
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 5: {
               JSONObject json = (JSONObject)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  // getBoolean throws JSONException if "final_paused" is missing or not a boolean,
                  // and the catch rethrows it unchanged. true shows the resume label and false
                  // shows the pause label.
                  TextKt.Text(json.getBoolean("final_paused")?"Возобновить публикацию":"Приостановить публикацию", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 6: {
               PointerTracker tracker = (PointerTracker)target;
               PointerChange2 change = (PointerChange2)second;
               // Only the second argument is used; its position goes to the tracker's listener
               // together with a fixed source value.
               long position = change.position;
               tracker.listener.update(position, PlayerCardSupport.SOURCE);
               break;
            }
            case 7: {
               ScheduleJob job = (ScheduleJob)target;
               // Clears the owner reference through the field updater before release(null) runs.
               ScheduleJob.ownerUpdater.set(job, null);
               job.release(null);
               break;
            }
            case 8: {
               RatingData data = (RatingData)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  // Shows the participant count followed by a fixed note about prizes, drawn as
                  // 11sp text with a 16sp line height in the tertiary colour.
                  TextKt.Text(RatingComposables.formatSignedDelta(false, data.totalParticipants).concat(" участников · Призы указаны по текущим местам. Выплаты пока не включены."), PaddingKt.padding(NoBrush.INSTANCE, 0.0F, 4.0F, 1), ContentColors.getTextTertiary(composer), TextUnitKt.sp(11), null, null, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composer, 24624, 48, 260072);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 9:
               ((DisposableHandle)target).dispose();
               break;
            case 10: {
               SortKey match = (SortKey)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  String title = match.title;
                  String sport = match.sport;
                  List players = match.players;
                  String game = match.game;
                  // Draws the header, the score row and the player names in that order, before any
                  // sport-specific rows. A missing scoreNote is shown as a dash.
                  PaddingModifiers.matchHeader(title, match.subtitle, match.startTime, sport, TypefaceCompatBase.buildLeagueUrl(match.leagueCode, sport, game, match.leagueName), composer, 0);
                  String homeTeam = match.homeTeam;
                  String awayTeam = match.awayTeam;
                  String homeScore = match.homeScore;
                  String awayScore = match.awayScore;
                  String scoreNote = match.scoreNote;
                  PredictionLeagueScreen.showScoreRow(homeTeam, awayTeam, homeScore, awayScore, scoreNote == null ? "—" : scoreNote, sport, match.homeLogo, match.awayLogo, composer, 0, 0);
                  PredictionLeagueScreen.showPlayerNames(players, composer, 0);
                  // Each optional row opens a replace group under its own key when it is shown,
                  // and an empty group with a different key when it is not, then closes it. This
                  // gives each branch its own group key.
                  if(sport.equals("basketball")) {
                     composer.startReplaceGroup(732226484);
                     SnapshotNormalizer.showBasketballDetails(match, composer, 0);
                  } else {
                     composer.startReplaceGroup(1224211434);
                  }

                  composer.endReplaceGroup();
                  // Tennis and esports matches with at least one player get a winner label. For
                  // esports the game code picks the prefix: "cs2" gives "CS2", "dota2" gives "Dota
                  // 2", and anything else gives a generic esports word, each followed by the
                  // series-winner suffix.
                  if(ListUtils.listOf(new String[]{"tennis", "esports"}).contains(sport) && !players.isEmpty()) {
                     composer.startReplaceGroup(732230000);
                     BetMessages.showLabel(sport.equals("esports")
                           ? (ObjectUtils.areEqual(game, "cs2") ? "CS2"
                           : ObjectUtils.areEqual(game, "dota2") ? "Dota 2"
                           : "Киберспорт").concat(" · Победитель серии")
                           : "Победитель матча", true, null, composer, 48, 4);
                  } else {
                     composer.startReplaceGroup(1224408842);
                  }

                  composer.endReplaceGroup();
                  // Hockey adds a row stating that the outcome covers 60 minutes.
                  if(sport.equals("hockey")) {
                     composer.startReplaceGroup(732234871);
                     BetMessages.showLabel("Исход за 60 минут", true, null, composer, 54, 4);
                  } else {
                     composer.startReplaceGroup(1224474314);
                  }

                  composer.endReplaceGroup();
                  String status = match.status;
                  String label;
                  // Several status codes share a label. "pending" and "NS" mean not started; "FT"
                  // and "settled" mean finished; "ABD", "INT" and "SUSP" mean interrupted. "AET"
                  // and "PEN" show the regular-time score, and "CANC" and "cancelled" mean
                  // cancelled. Any other code gets the in-progress-or-unclear label.
                  switch(status) {
                     case "pending":
                        label = "Матч не начался";
                        break;
                     case "FT":
                        label = "Матч завершён";
                        break;
                     case "NS":
                        label = "Матч не начался";
                        break;
                     case "ABD":
                        label = "Матч прерван";
                        break;
                     case "AET":
                        label = "Показан счёт основного времени";
                        break;
                     case "INT":
                        label = "Матч прерван";
                        break;
                     case "PEN":
                        label = "Показан счёт основного времени";
                        break;
                     case "PST":
                        label = "Матч перенесён";
                        break;
                     case "CANC":
                        label = "Матч отменён";
                        break;
                     case "SUSP":
                        label = "Матч прерван";
                        break;
                     case "cancelled":
                        label = "Матч отменён";
                        break;
                     case "settled":
                        label = "Матч завершён";
                        break;
                     default:
                        label = "Матч идёт или ожидает уточнения статуса";
                        break;
                  }

                  BetMessages.showLabel(label, true, null, composer, 48, 4);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 11: {
               ContestSchedule schedule = (ContestSchedule)target;
               Composer composer = (Composer)second;
               int changed = (Integer)third;
               if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                  String state = schedule.state;
                  Long startsAt = schedule.startsAt;
                  String label;
                  if(state != null) {
                     // compiled string switch over the contest state
                     int hashCode = state.hashCode();
                     if(hashCode != -1011416060) {
                        if(hashCode != 1792211548) {
                           // "preparing" and "waiting_data" both give the preparing label, and
                           // "skipped" gives the no-contest-today label. A null state or any other
                           // value gives the waiting-for-next-contest label. The equals checks
                           // guard against strings that share a hash code.
                           if(hashCode != 2147444528 || !state.equals("skipped")) {
                              label = "Ждём следующий конкурс";
                           } else {
                              label = "Сегодня конкурса нет";
                           }
                        } else if(!state.equals("waiting_data")) {
                           label = "Ждём следующий конкурс";
                        } else {
                           label = "Готовим следующий конкурс";
                        }
                     } else if(!state.equals("preparing")) {
                        label = "Ждём следующий конкурс";
                     } else {
                        label = "Готовим следующий конкурс";
                     }
                  } else {
                     label = "Ждём следующий конкурс";
                  }

                  BetMessages.showLabel(label, false, null, composer, 0, 6);
                  // The expected start time, formatted as Moscow time, appears only when showTime
                  // is set, the state is "scheduled" and startsAt is not null.
                  if(schedule.showTime && ObjectUtils.areEqual(schedule.state, "scheduled") && startsAt != null) {
                     composer.startReplaceGroup(792573844);
                     BetMessages.showLabel(JsonFields.join("Ожидается ", PredictionLeagueScreen.formatMoscowTime(true, startsAt), " МСК"), true, null, composer, 48, 4);
                  } else {
                     composer.startReplaceGroup(-1199961755);
                  }

                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 12: {
               OrientedLayout layout = (OrientedLayout)target;
               MeasureContext scope = (MeasureContext)first;
               // The child is measured with the incoming constraints, and the layout takes the
               // child's own width and height.
               PlaceableResult placeable = ((Measurable)second).measure(((LayoutConstraints)third).value);
               // When the Dp.equalsFloat check passes, the centre is half the placeable's width for
               // vertical layouts and half its height otherwise; a width of 120 gives 60.
               int center = Dp.equalsFloat(Float.NaN, Float.NaN) ? layout.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.roundToPx(Float.NaN);
               int width = placeable.width;
               int height = placeable.height;
               // The computed centre is published as the value of the centerLine alignment line,
               // and the placement lambda receives the measured placeable.
               Map map = Collections.singletonMap(LayoutConstants.centerLine, center);
               return scope.layout(width, height, map, new ContentLambda(placeable, 10));
            }
            default: {
               // The first argument is the modifier to extend and the second is the Composer; the
               // third argument is not used.
               TextFieldSelection manager = (TextFieldSelection)target;
               ChainableStep modifier = (ChainableStep)first;
               Composer composer = (Composer)second;
               // Opens a group that endReplaceGroup() closes before returning; the two calls must
               // stay paired.
               composer.startReplaceGroup(1980580247);
               Density callback = (Density)composer.consume(AndroidCompositionLocals.LocalDensity);
               // The three rememberedValue() calls read slots in a fixed order, so they must keep
               // that order and all run every time this branch composes.
               Object remembered = composer.rememberedValue();
               EmptySlot empty = SlotTable.EMPTY;
               // The empty sentinel marks the first composition, so the offset state is created
               // once, at LongValue(0), and reused afterwards.
               if(remembered == empty) {
                  remembered = SnapshotState.mutableStateOf(new LongValue(0L));
                  composer.updateRememberedValue(remembered);
               }

               MutableState offset = (MutableState)remembered;
               boolean managerChanged = composer.changedInstance(manager);
               Object producer = composer.rememberedValue();
               // The producer is rebuilt only when the manager instance changes or on first
               // composition. It shares the same offset state with the tracker.
               if(managerChanged || producer == empty) {
                  producer = new SwitchedLambda(13, manager, offset);
                  composer.updateRememberedValue(producer);
               }

               Function0 source = (Function0)producer;
               boolean callbackChanged = composer.changed(callback);
               Object tracker = composer.rememberedValue();
               // The tracker is rebuilt whenever the density read above changes, so it always
               // holds the current density.
               if(callbackChanged || tracker == empty) {
                  tracker = new MagnifierFunction(callback, offset, 0);
                  composer.updateRememberedValue(tracker);
               }

               Function1 handler = (Function1)tracker;
               StyleSpec style = StyleSpec.DEFAULT;
               // Wraps the producer and tracker into a composed modifier chained after the
               // incoming one; that modifier is returned instead of Unit.
               ChainableStep result = ComposedModifier.composed(modifier, new ComposeLambdaDispatcher(source, handler));
               composer.endReplaceGroup();
               return result;
            }
         }

         return unit;
      } catch(Throwable thrown) {
         // Any throwable, checked or not, leaves invoke() as the same object, without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * General constructor: kind picks the branch, and captured must be the object that branch casts
    * target to.
    */
   public ValueWrapper(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
