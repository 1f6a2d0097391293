/*
 * Composable content for a tournament results status card. When the composer should run, it finds
 * the selected tournament by matching each message's id against selectedId. It then renders the
 * date, a title, an optional workflow hint, the prize-place count, an optional claims deadline, a
 * reconcile line, an optional finalization line and a button. With autoWorkflow, the status field
 * workflow_status chooses the title and hint; otherwise the published flag does. The button's
 * action is a BonusAction remembered in the composer and rebuilt only when one of its inputs
 * changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class TournamentStatusContent implements ThreeArgFunction {
   public final boolean autoWorkflow;
   public final JSONObject status;
   public final boolean published;
   public final JSONObject claims;
   public final MutableState busyState;
   public final CoroutineScope scope;
   public final TournamentResultsManager manager;
   public final MutableState selectedId;
   public final MutableState tournaments;

   public TournamentStatusContent(boolean autoWorkflow, JSONObject status, boolean published, JSONObject claims, MutableState busyState, CoroutineScope scope, TournamentResultsManager manager, MutableState selectedId, MutableState tournaments) {
      this.autoWorkflow = autoWorkflow;
      this.status = status;
      this.published = published;
      this.claims = claims;
      this.busyState = busyState;
      this.scope = scope;
      this.manager = manager;
      this.selectedId = selectedId;
      this.tournaments = tournaments;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // JSONException is checked; it is passed on unchanged.
      try {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // shouldExecute gets bit 0 of changed and whether the 0x11 bits differ from 16. For
         // example, changed 16 gives false for that second argument, while 17 or 0 give true. When
         // it declines, the whole group is skipped.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Iterator iterator = ((DashboardState) this.tournaments.getValue()).messages.iterator();
            JSONObject tournament = null;
            // The first message whose id equals the selected id wins; getString throws
            // JSONException if a message has no id.
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (ObjectUtils.areEqual(((JSONObject) next).getString("id"), (String) this.selectedId.getValue())) {
                  tournament = (JSONObject) next;
                  break;
               }
            }
            String date;
            if (tournament != null) {
               date = tournament.optString("tournament_date");
            } else {
               date = null;
            }
            // With no matching tournament, the date line is drawn as an empty string.
            String dateText = date == null ? "" : date;
            FontWeight weight = FontWeight.SEMI_BOLD;
            TextKt.Text(dateText, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            boolean autoWorkflow = this.autoWorkflow;
            JSONObject status = this.status;
            boolean published = this.published;
            String title;
            // With autoWorkflow the title comes from workflow_status through SnapshotNormalizer;
            // otherwise the published flag picks between the published and the preliminary title.
            if (autoWorkflow) {
               String workflowStatus = status.optString("workflow_status");
               title = SnapshotNormalizer.workflowTitle(workflowStatus);
            } else {
               title = published ? "Итоги опубликованы" : "Предварительные итоги";
            }
            TextKt.Text(title, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // The automatic workflow shows a status-specific hint in the secondary text color before
            // publishing. Each branch opens a group with its own key, and start and end must stay
            // balanced.
            if (autoWorkflow && !published) {
               composer.startReplaceGroup(58312380);
               String workflowStatus = status.optString("workflow_status");
               String hint;
               if (workflowStatus != null) {
                  switch (workflowStatus) {
                     case "active":
                        hint = "После завершения дня и расчёта матчей итоги появятся автоматически.";
                        break;
                     case "paused":
                        hint = "Публикация остановлена организатором.";
                        break;
                     case "ready":
                        hint = "Все данные готовы. Система публикует итоги автоматически.";
                        break;
                     case "waiting":
                        hint = "Ждём расчёта оставшихся матчей и пари. Система продолжает проверку.";
                        break;
                     // Any other status value falls back to the message for the
                     // finalization_blocker code.
                     default:
                        hint = BetMessages.messageForCode(ServerJsonUtils.optString("finalization_blocker", status));
                        break;
                  }
               } else {
                  hint = BetMessages.messageForCode(ServerJsonUtils.optString("finalization_blocker", status));
               }
               TextKt.Text(hint, null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.endReplaceGroup();
            } else {
               // An empty group with its own key stands for the branch without a hint.
               composer.startReplaceGroup(1808264226);
               composer.endReplaceGroup();
            }
            // getInt throws JSONException if celebrated_places is absent or not a number.
            TextKt.Text(MiscUtils.appendInt(status.getInt("celebrated_places"), "Призовые места: 1–"),
                  null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            JSONObject claims = this.claims;
            // The claims deadline shows in the opposite case to the hint: without the automatic
            // workflow, or once the results are published.
            if (autoWorkflow && !published) {
               composer.startReplaceGroup(1808683842);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(58337107);
               String closesAt = null;
               // A null claims object or a missing claims_close_at means no deadline line is
               // drawn.
               if (claims != null) {
                  closesAt = ServerJsonUtils.optString("claims_close_at", claims);
               }
               if (closesAt == null) {
                  composer.startReplaceGroup(1808450318);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1808450319);
                  // The deadline uses day.month hours:minutes in the ru-RU locale on Moscow time,
                  // after parseServerTime turns the server string into epoch milliseconds for
                  // Date.
                  DateFormat format = new SimpleDateFormat("dd.MM HH:mm", Locale.forLanguageTag("ru-RU"));
                  format.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
                  TextKt.Text(JsonFields.join("Обращения до ",
                        format.format(new Date(ServerJsonUtils.parseServerTime(closesAt))), " МСК"), null, ContentColors.getTextSecondary(composer), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                  composer.endReplaceGroup();
               }
               composer.endReplaceGroup();
            }
            JSONObject reconcile = status.optJSONObject("reconcile");
            // A missing reconcile object counts as not reconciled, the same as ok being false.
            TextKt.Text(reconcile != null && reconcile.optBoolean("ok")
                  ? "Баллы сверены"
                  : "Нужна сверка баллов",
                  null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Only manual, unpublished results show a finalization line: the all-checks-passed
            // text when can_finalize is true, and otherwise the blocker message.
            if (!autoWorkflow && !published) {
               composer.startReplaceGroup(58350867);
               TextKt.Text(status.optBoolean("can_finalize")
                     ? "Все проверки для утверждения пройдены"
                     : BetMessages.messageForCode(ServerJsonUtils.optString("finalization_blocker", status)), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.startReplaceGroup(1809018146);
            }
            // This single endReplaceGroup closes whichever of the two groups was opened just
            // above.
            composer.endReplaceGroup();
            MutableState busyState = this.busyState;
            // The action is rebuilt when busyState, scope, manager, selectedId or claims changed
            // since the last composition, or when the slot is still empty. The non-short-circuit |
            // makes every changed call run, so the composer records each input every time.
            boolean busyChanged = composer.changed(busyState);
            CoroutineScope scope = this.scope;
            boolean invalid = busyChanged | composer.changedInstance(scope);
            TournamentResultsManager manager = this.manager;
            boolean invalidAll = composer.changedInstance(manager) | invalid | composer.changed(this.selectedId) | composer.changedInstance(claims);
            Object action = composer.rememberedValue();
            if (invalidAll || action == SlotTable.EMPTY) {
               BonusAction created = new BonusAction(scope, busyState, manager, claims, this.selectedId, 2);
               composer.updateRememberedValue(created);
               action = created;
            }
            ButtonKt.Button((Function0) action, null, false, null, null, null, Compares.buttonContent, composer, 805306368, 510);
         } else {
            // Skipping keeps the previously composed output for this group.
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable be rethrown without declaring it; the method
    * always throws and never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
