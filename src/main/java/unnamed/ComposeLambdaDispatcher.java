/*
 * Implements a Kotlin three-argument function whose branch is picked by the kind field fixed at
 * construction, so one class can serve as many different Compose lambdas. Most branches are
 * composable bodies: they read the Composer from the second argument and the changed bit mask from
 * the third, then either emit UI or skip their group. Branch 10 computes a pager snap target from
 * the three Float arguments, and branch 15 applies a resolved typeface span to a Spannable. Branch
 * 12 and the default build a modifier from remembered state and return it. Handler and source hold
 * each branch's captured values, and each branch casts them to the types it expects.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A single three-argument callback whose behaviour is chosen by kind. What handler and source
 * hold, and what the three arguments mean, depends on the case. Most cases return unit. Case 10
 * returns a Float, and cases 12 and the default return a ChainableStep.
 */
public final class ComposeLambdaDispatcher implements Function3 {
   /**
    * Selects the branch in invoke. Values 0 to 15 each have a case, and any other value falls to
    * the default branch, which casts handler to Function0 and source to MutableInteractionSource.
    */
   public final int kind;
   /**
    * First captured value. Its type depends on kind, and a value of the wrong type for the chosen
    * kind fails at the cast inside invoke.
    */
   public final Object handler;
   /**
    * Second captured value. Like handler, it is cast per branch, and in branch 11 it may be null
    * because the code checks profile against null.
    */
   public final Object source;

   /**
    * Builds the kind 12 form. Source is the getter passed to derivedStateOf, and handler maps a
    * value getter to the modifier that invoke returns.
    */
   public ComposeLambdaDispatcher(Function0 source, Function1 handler) {
      this.kind = 12;
      this.source = source;
      this.handler = handler;
   }

   /**
    * In composable branches, obj1 is the Composer and obj2 the changed mask, and obj0 is ignored
    * except in branch 14. Branches 10 and 15 read all three arguments as data instead. The shared
    * constants below are read once so that each branch can use them.
    */
   @Override
   public final Object invoke(Object obj0, Object obj1, Object obj2) {
      // Factory that createNode uses when the composer is inserting a new layout node, in branches
      // 4 and 11.
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      // Base modifier: branch 4 tags it, branch 11 materializes it for the row, and the default
      // branch adds pointer input to it.
      ChainableStep rootModifier = NoBrush.INSTANCE;
      // Marker returned by rememberedValue for a slot that has never been written. Every remember
      // block compares against it by identity.
      EmptySlot empty = SlotTable.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object source = this.source;
      Object handler = this.handler;
      // Only branch 10 assigns this, to record the fling direction. Branches 5, 9 and 15 read it
      // while it is still 0.
      int mode = 0;
      switch(this.kind) {
         case 0: {
            // Load-older button. Its label lambda captures historyState, and the button is
            // disabled while historyState.loading is true.
            ChatState historyState = (ChatState)handler;
            Function0 onLoadOlder = (Function0)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            // Each composable case either runs its body or calls skipToGroupEnd, so the composer sees
            // exactly one of the two on every pass.
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean enabled = !historyState.loading;
               // The fixed key passed to rememberComposableLambda keeps the label lambda's
               // identity across recompositions. The two trailing ints are the masks forwarded to
               // Button.
               ButtonKt.Button(onLoadOlder, TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "chat-older"), enabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(1897769681, new ValueWrapper(2, historyState), composer), composer, 805306416, 504);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            // Load-more button: enabled unless pagingState.loading, full width, with its label
            // drawn by ButtonLabelRenderer(7).
            PagingState pagingState = (PagingState)handler;
            Function0 onLoadMore = (Function0)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean enabled = !pagingState.loading;
               ButtonKt.Button(onLoadMore, SizeKt.FILL_MAX_WIDTH, enabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1406203022, new ButtonLabelRenderer(7), composer), composer, 805306416, 504);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            DeepLinkViewModel controller = (DeepLinkViewModel)handler;
            Ranked thread = (Ranked)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Both captured instances are checked with a non-short-circuit OR so that each
               // changedInstance call runs and updates its slot. The remembered action is rebuilt
               // only when one of them differs.
               boolean invalid = composer.changedInstance(controller) | composer.changedInstance(thread);
               Object action = composer.rememberedValue();
               if(invalid || action == empty) {
                  action = new ChatMessagesListLambda(controller, thread, 0);
                  composer.updateRememberedValue(action);
               }
               // The retry action is remembered, while the label is the shared RETRY_LABEL
               // constant, so no composable lambda needs to be remembered here.
               ButtonKt.Button((Function0)action, SizeKt.FILL_MAX_WIDTH, false, null, null, null, ButtonLabelRenderer.RETRY_LABEL, composer, 805306416, 508);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            MutableState expanded = (MutableState)handler;
            MutableState chatState = (MutableState)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The two branches open replace groups with different keys, so flipping expanded
               // swaps the emitted subtree instead of updating it in place.
               if((Boolean)expanded.getValue()) {
                  composer.startReplaceGroup(-2112977035);
                  // The toggle action is rebuilt only when the expanded state object itself
                  // changes. Reading its value does not invalidate the lambda.
                  boolean stateChanged = composer.changed(expanded);
                  Object action = composer.rememberedValue();
                  if(stateChanged || action == empty) {
                     action = new BooleanFlowLambda(expanded, 26);
                     composer.updateRememberedValue(action);
                  }
                  ButtonKt.Button((Function0)action, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1406203021, new ButtonLabelRenderer(20), composer), composer, 805306368, 510);
                  composer.endReplaceGroup();
               }
               else {
                  composer.startReplaceGroup(-2112972992);
                  // When collapsed, a full-width single-choice segmented row is shown, and its
                  // content lambda captures chatState.
                  SegmentedButtonKt.SingleChoiceSegmentedButtonRow(SizeKt.FILL_MAX_WIDTH, 0.0F, ComposableLambdaKt.rememberComposableLambda(-120889920, new ChatStateLambda(chatState, 16), composer), composer, 390);
                  composer.endReplaceGroup();
               }
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            // Match screen: a header row, a status label tagged "phase", an optional basketball
            // note, the scoreboard and the match details, in that order.
            MatchCard match = (MatchCard)handler;
            List items = (List)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ChainableStep fill = SizeKt.FILL_MAX_WIDTH;
               Alignment centerVertically = Alignment.CENTER_VERTICALLY;
               Function2 alignResolver = Arrangement.START_ALIGNMENT;
               // Row measure policy with spacing 8 between children, arranged from the start and
               // centered vertically.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, alignResolver), centerVertically, composer, 54);
               // The 64-bit compound key is folded to an int before it is stored on the node.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               ChainableStep modifier = ComposedModifier.materialize(composer, fill);
               // The node opened here is set up with measure policy, locals, key hash and
               // modifier. It is closed by endNode() after its children.
               composer.startReusableNode();
               // While inserting, a new node is built from nodeFactory. On recomposition the node
               // already at this position is reused and only its properties are updated.
               if(composer.inserting) {
                  composer.createNode(nodeFactory);
               }
               else {
                  composer.useNode();
               }
               Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
               Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
               Updater.finish(composer);
               Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
               // Match fields are copied to locals once. sport and phase are dereferenced with
               // equals and hashCode below, so they must be non-null.
               String sport = match.sport;
               String awayName = match.awayName;
               String homeName = match.homeName;
               String title = match.title;
               String phase = match.phase;
               Integer minute = match.minute;
               // Header row children in order: sport icon, title badge, and the title text
               // weighted to fill the remaining width.
               ListUtils.sportIcon(sport, composer, 0);
               Badges.titleBadge(title, null, null, composer, 0, 6);
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               long secondaryColor = ContentColors.getTextSecondary(composer);
               FontFamily titleFont = ContentColors.fontFamily;
               TextKt.Text(title, weight, secondaryColor, TextUnitKt.sp(12), null, titleFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
               // Closes the header row. The status label, scoreboard and details below are
               // siblings of the row, not its children.
               composer.endNode();
               String status;
               // An unconfirmed match shows this text whatever its sport or phase.
               if(match.unconfirmed) {
                  status = "Данные уточняются";
               }
               else {
                  boolean tennis = sport.equals("tennis");
                  // This default survives only where no later branch replaces it: in the
                  // non-hockey table below an unlisted phase keeps it, and the phase dispatch
                  // keeps it for "cancelled".
                  status = "Отменён";
                  String label;
                  if(tennis) {
                     // A tennis match with a score builds a full line. For example, currentSet 2,
                     // last set games [3, 4], pointMode "tie_break", points [5, 6] and serve
                     // "home" give "2-й сет · Геймы 3:4 · Тай-брейк 5:6 · Подаёт " followed by
                     // homeName.
                     TennisScore tennisScore = match.tennisScore;
                     if(tennisScore != null) {
                        int setNumber = tennisScore.currentSet;
                        List games = tennisScore.setGames;
                        // Only the last entry of setGames is read, taking index 0 as the home
                        // games and index 1 as the away games.
                        Object homeGames = ((List)CollectionUtils.last(games)).get(0);
                        Object awayGames = ((List)CollectionUtils.last(games)).get(1);
                        String pointsLabel = ObjectUtils.areEqual(tennisScore.pointMode, "tie_break") ? "Тай-брейк " : "Очки ";
                        String points = CollectionUtils.joinToString(tennisScore.points, ":", null, null, null, 62);
                        // Any serve value other than "home" names the away side as server.
                        String server = tennisScore.serve.equals("home") ? homeName : awayName;
                        StringBuilder builder = new StringBuilder();
                        builder.append(setNumber);
                        builder.append("-й сет · Геймы ");
                        builder.append(homeGames);
                        builder.append(":");
                        builder.append(awayGames);
                        kotlin.text.StringsKt.append(builder, " · ", pointsLabel, points, " · Подаёт ");
                        status = builder.append(server).toString();
                     }
                     else {
                        // Without a score, the label from FlagsKt.tennisLabel wins if it is
                        // non-null. Otherwise the phase dispatch below decides.
                        label = FlagsKt.tennisLabel(phase);
                        if(label != null) {
                           status = label;
                        }
                        else {
                           // Cancelled matches keep the status set above.
                           int phaseHash = phase.hashCode();
                           if(phaseHash == -682587753) {
                              if(!phase.equals("pending")) {
                                 status = "Обновляем счёт";
                              }
                              else {
                                 status = "Скоро";
                              }
                           }
                           else if(phaseHash == 476588369) {
                              if(!phase.equals("cancelled")) {
                                 status = "Обновляем счёт";
                              }
                           }
                           else if(phaseHash != 1985943673 || !phase.equals("settled")) {
                              status = "Обновляем счёт";
                           }
                           else {
                              status = "Завершён";
                           }
                        }
                     }
                  }
                  else if(!sport.equals("basketball")) {
                     boolean hockey = sport.equals("hockey");
                     status = "Матч идёт";
                     if(hockey) {
                        String period;
                        // Phase codes are translated into the keys hockeyPhase takes, and any
                        // other code passes null. A null result from hockeyPhase keeps "Матч
                        // идёт".
                        switch(phase) {
                           case "P1":
                              period = "1";
                              break;
                           case "P2":
                              period = "2";
                              break;
                           case "P3":
                              period = "3";
                              break;
                           case "INT1":
                              period = "intermission1";
                              break;
                           case "INT2":
                              period = "intermission2";
                              break;
                           default:
                              period = null;
                              break;
                        }
                        String hockeyLabel = TournamentResultsManager.hockeyPhase(period, minute);
                        if(hockeyLabel != null) {
                           status = hockeyLabel;
                        }
                     }
                     else {
                        // Phases missing from this table keep "Матч идёт". For example, "2H" gives
                        // "2-й тайм" before the clock is appended.
                        switch(phase) {
                           case "P":
                              status = "Пенальти";
                              break;
                           case "1H":
                              status = "1-й тайм";
                              break;
                           case "2H":
                              status = "2-й тайм";
                              break;
                           case "BT":
                              status = "Перерыв";
                              break;
                           case "ET":
                              status = "Доп. время";
                              break;
                           case "HT":
                              status = "Перерыв";
                              break;
                           case "P1":
                              status = "1-й период";
                              break;
                           case "P2":
                              status = "2-й период";
                              break;
                           case "P3":
                              status = "3-й период";
                              break;
                           case "INT":
                              status = "Матч приостановлен";
                              break;
                           case "INT1":
                              status = "Перерыв";
                              break;
                           case "INT2":
                              status = "Перерыв";
                              break;
                           case "SUSP":
                              status = "Матч приостановлен";
                              break;
                           default:
                              break;
                        }
                        // No match clock during breaks and suspensions.
                        boolean noClock = ListUtils.listOf(new String[]{"HT", "BT", "SUSP", "INT", "INT1", "INT2"}).contains(phase);
                        // Stays empty unless a clock is shown, so the concat below leaves status
                        // unchanged when there is none.
                        String clock = "";
                        // The clock needs both a phase outside the no-clock list and a non-null
                        // minute.
                        if(!noClock && minute != null) {
                           Number addedTime = match.addedTime;
                           String extra;
                           if(addedTime != null) {
                              // Added time of zero or less is treated as absent, so it adds
                              // nothing to the clock.
                              if(addedTime.intValue() <= 0) {
                                 addedTime = null;
                              }
                              if(addedTime != null) {
                                 extra = MessageFormatter.withPrefix(addedTime.intValue(), "+");
                              }
                              else {
                                 extra = null;
                              }
                           }
                           else {
                              extra = null;
                           }
                           if(extra != null) {
                              clock = extra;
                           }
                           // Example: phase "1H" with minute 30 and no added time gives "1-й тайм
                           // · 30′". When added time is present, the withPrefix text goes between
                           // the minute and the prime mark.
                           clock = " · " + minute + clock + "′";
                        }
                        status = status.concat(clock);
                     }
                  }
                  else {
                     // Basketball first tries BasketballRules.phaseLabel. If that returns null, it
                     // falls back to the same hash and equals dispatch used for tennis without a
                     // score.
                     label = BasketballRules.phaseLabel(phase);
                     if(label != null) {
                        status = label;
                     }
                     else {
                        int phaseHash = phase.hashCode();
                        if(phaseHash == -682587753) {
                           if(!phase.equals("pending")) {
                              status = "Обновляем счёт";
                           }
                           else {
                              status = "Скоро";
                           }
                        }
                        else if(phaseHash == 476588369) {
                           if(!phase.equals("cancelled")) {
                              status = "Обновляем счёт";
                           }
                        }
                        else if(phaseHash != 1985943673 || !phase.equals("settled")) {
                           status = "Обновляем счёт";
                        }
                        else {
                           status = "Завершён";
                        }
                     }
                  }
               }
               // The tag value joins phase and minute, for example "1H:30". A null minute gives
               // "P2:null", because StringBuilder appends null as text.
               PredictionLeagueScreen.showLabel(status, true, TagModifiers.tagged(rootModifier, "phase", new StringBuilder(phase).append(":").append(minute).toString(), composer, 54), composer, 48, 0);
               // The two group keys let the composer tell whether the basketball note was emitted.
               // The empty group in the other branch keeps the single endReplaceGroup after it
               // balanced.
               if(sport.equals("basketball")) {
                  composer.startReplaceGroup(-1376497790);
                  PredictionLeagueScreen.showLabel("Очки · С учётом овертайма", true, null, composer, 54, 4);
               }
               else {
                  composer.startReplaceGroup(278278951);
               }
               composer.endReplaceGroup();
               String homeScore = match.homeScore;
               String awayScore = match.awayScore;
               String scoreNote = match.scoreNote;
               // A missing scoreNote is shown as a dash on the scoreboard, while MatchDetails
               // receives the raw field, which may be null.
               String note = scoreNote == null ? "—" : scoreNote;
               PredictionLeagueScreen.scoreboard(homeName, awayName, homeScore, awayScore, note, match.sport, match.homeInfo, match.awayInfo, composer, 0, 0);
               MatchDetails.content(items, match.id, homeName, awayName, title, match.sport, match.homeScore, match.awayScore, match.scoreNote, match.homeInfo, match.awayInfo, match.timeline, composer, 0);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            // Status label: "banned" and "review_required" have their own texts, and any other
            // status shows the device-confirmation text. A continue button follows.
            AccountStatus account = (AccountStatus)handler;
            Function0 onContinue = (Function0)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
               String status = account.status;
               PredictionLeagueScreen.showLabel(status.equals("banned")
                     ? "Аккаунт заблокирован"
                     : status.equals("review_required")
                     ? "Нужна проверка аккаунта"
                     : "Подтверждаем устройство",
                     false, null, composer, 0, 6);
               ButtonKt.Button(onContinue, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1350600006, new ButtonLabelRenderer(6), composer), composer, 805306368, 510);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Function1 itemBuilder = (Function1)handler;
            RenderParams params = (RenderParams)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The collector is created once per composition slot and reused on every later
               // pass.
               Object remembered = composer.rememberedValue();
               if(remembered == empty) {
                  remembered = new ItemCollector();
                  composer.updateRememberedValue(remembered);
               }
               ItemCollector collector = (ItemCollector)remembered;
               // Cleared before itemBuilder runs, so items added in an earlier pass are not
               // repeated. The builder then fills it and render draws the result.
               collector.items.clear();
               itemBuilder.invoke(collector);
               collector.render(params, composer, 0);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            BonusOption option = (BonusOption)handler;
            BonusSelection selection = (BonusSelection)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The icon is drawn as selected when the selection's id set contains this option's
               // id, followed by a small secondary caption.
               Renderer.icon(Renderer.icon(false, option.iconKey), selection.selectedIds.contains(option.id), 0, 0L, TextUnitKt.sp(22), null, composer, 24576, 44);
               TextKt.Text("Банк, баллы", null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(11), null, null, 0L, null, TextUnitKt.sp(14), 0, false, 0, 0, null, composer, 24582, 48, 260074);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope)handler;
            SheetModel dialog = (SheetModel)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The launch action is rebuilt when either the coroutine scope or the sheet model
               // instance changes. Otherwise the remembered one is reused.
               boolean invalid = composer.changedInstance(scope) | composer.changedInstance(dialog);
               Object action = composer.rememberedValue();
               if(invalid || action == empty) {
                  action = new LaunchAction(scope, dialog, 0);
                  composer.updateRememberedValue(action);
               }
               ButtonKt.Button((Function0)action, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1406203020, new ButtonLabelRenderer(20), composer), composer, 805306368, 510);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            ScreenActions actions = (ScreenActions)handler;
            State state = (State)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
               // Reading state.getValue during composition subscribes this group, so a new
               // ScreenState recomposes it with the updated list.
               PagedList content = ((ScreenState)state.getValue()).list;
               HoldLambda.render(content, actions, composer, 64);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            // Picks the snap target from the fling velocity and the offset within the current page.
            PagerState pager = (PagerState)handler;
            LayoutDirection direction = (LayoutDirection)source;
            float velocity = (Float)obj0;
            float lowerTarget = (Float)obj1;
            float upperTarget = (Float)obj2;
            // In a horizontal pager with a layout direction other than Ltr, the forward sense from
            // flingsForward is inverted.
            boolean forward = EffectRunner.flingsForward(pager, velocity);
            if(pager.layoutInfo().orientation != Orientation.Vertical && direction != LayoutDirection.Ltr) {
               if(!forward) {
                  forward = true;
               }
               else {
                  forward = false;
               }
            }
            int pageSize = pager.layoutInfo().pageSize;
            float offset;
            // A zero page size gives offset 0 instead of dividing by zero.
            if(pageSize == 0) {
               offset = 0.0F;
            }
            else {
               offset = EffectRunner.pageOffset(pager) / pageSize;
            }
            // Keeps the fractional part, truncated toward zero. For example, offset 1.7 gives 0.7,
            // and -0.3 stays -0.3, which is why abs is used below.
            float fraction = offset - (int)offset;
            Density density = pager.density;
            // A speed of at least 400, converted to pixels by the pager density, counts as a
            // fling: positive velocity sets mode 1 and any other value sets mode 2.
            if(!(Math.abs(velocity) < density.toPx(400.0F))) {
               if(velocity > 0.0F) {
                  mode = 1;
               }
               else {
                  mode = 2;
               }
            }
            // Slow drag: past half a page, a forward move takes the upper target and a backward
            // one keeps the lower.
            if(mode == 0) {
               if(Math.abs(fraction) > 0.5F) {
                  if(forward) {
                     lowerTarget = upperTarget;
                  }
               }
               else {
                  // Under half a page, the threshold is min(56 converted to px, half the page
                  // span) divided by the span. At or beyond it, the upper target is taken when not
                  // forward. Below it, the target with the smaller magnitude wins and ties go to
                  // upper, so lower -30 and upper 70 pick -30.
                  float distance = Math.abs(offset);
                  Density pagerDensity = pager.density;
                  if(distance >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pager.pageSpan() / 2.0F) / pager.pageSpan()) ? !forward
                        : !(Math.abs(lowerTarget) < Math.abs(upperTarget))) {
                     lowerTarget = upperTarget;
                  }
               }
            }
            else if(mode != 1) {
               if(mode != 2) {
                  lowerTarget = 0.0F;
               }
            }
            else {
               lowerTarget = upperTarget;
            }
            // Returned boxed as a Float, which is the only non-unit, non-modifier result in the
            // switch.
            return lowerTarget;
         }
         case 11: {
            ProfileRequest request = (ProfileRequest)handler;
            ProfileData profile = (ProfileData)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Alignment centerVertically = Alignment.CENTER_VERTICALLY;
               Function2 alignResolver = Arrangement.START_ALIGNMENT;
               // Profile header row with spacing 14, children centered vertically.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, alignResolver), centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               // The row's modifier is the base modifier materialized through the composer,
               // because this row has no size modifier of its own.
               ChainableStep modifier = ComposedModifier.materialize(composer, rootModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(nodeFactory);
               }
               else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
               Updater.set(setMeasurePolicy, composer, rowPolicy);
               NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
               Updater.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
               Updater.set(setKeyHash, composer, keyHashValue);
               Updater.finish(composer);
               NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
               Updater.set(setModifier, composer, modifier);
               // The avatar is keyed by userId and shows "…" as its name until profile is loaded.
               AvatarComposablesKt.AvatarPlaceholder(request.userId, profile != null ? profile.member.displayName : "…", 58.0F, null, true, composer, 24960, 8);
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               // A column inside the row takes the remaining width through a weight of 1. It is
               // opened as a second node and must be closed before the row.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
               ChainableStep columnModifier = ComposedModifier.materialize(composer, weight);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(nodeFactory);
               }
               else {
                  composer.useNode();
               }
               Updater.set(setMeasurePolicy, composer, columnPolicy);
               Updater.set(setLocals, composer, columnLocals);
               // Stores the column's folded key hash through the key-hash setter in a single call,
               // where the row used Updater.set followed by finish.
               Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, columnModifier);
               // The title falls back to a placeholder while profile is null.
               String name = profile != null ? profile.member.displayName : "Карточка участника";
               FontFamily titleFont = ContentColors.fontFamily;
               long titleSize = TextUnitKt.sp(25);
               FontWeight titleWeight = FontWeight.SEMI_BOLD;
               TextKt.Text(name, null, ContentColors.getTextPrimary(composer), titleSize, titleWeight, titleFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
               MemberInfo member;
               if(profile != null) {
                  member = profile.member;
               }
               else {
                  member = null;
               }
               // Different group keys for the absent and present member cases let the composer
               // swap the "since" line in or out cleanly.
               if(member == null) {
                  composer.startReplaceGroup(471046667);
               }
               else {
                  composer.startReplaceGroup(471046668);
                  String since = MessageFormatter.concat("В Лиге с ", TournamentResultsManager.formatSince(member.joinedAt));
                  long sinceSize = TextUnitKt.sp(12);
                  TextKt.Text(since, null, ContentColors.getTextSecondary(composer), sinceSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               }
               composer.endReplaceGroup();
               // The extra note appears only when the viewer is looking at their own profile,
               // meaning viewerId equals userId.
               if(request.viewerId.equals(request.userId)) {
                  composer.startReplaceGroup(471185920);
                  long noteSize = TextUnitKt.sp(12);
                  TextKt.Text("Ваша публичная карточка", null, ContentColors.getTextSecondary(composer), noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               }
               else {
                  composer.startReplaceGroup(471249346);
               }
               composer.endReplaceGroup();
               // The column is closed first and then the row, in reverse order of opening.
               composer.endNode();
               composer.endNode();
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            Function0 initial = (Function0)source;
            Function1 modifierFactory = (Function1)handler;
            Composer composer = (Composer)obj1;
            // Unlike the other composable branches, this one ignores obj2 and never skips: it
            // always runs and returns a modifier.
            composer.startReplaceGroup(759876635);
            Object remembered = composer.rememberedValue();
            // derivedStateOf is created only on the first pass, so a different initial getter
            // passed on later passes is not picked up.
            if(remembered == empty) {
               remembered = SnapshotStateKt.derivedStateOf(initial);
               composer.updateRememberedValue(remembered);
            }
            State target = (State)remembered;
            // Each rememberedValue call reads the next slot in sequence, so the remember blocks in
            // this group must keep the same order on every pass.
            Object rememberedAnimation = composer.rememberedValue();
            if(rememberedAnimation == empty) {
               // The animation starts from the derived value read at creation, with a visibility
               // threshold packed from 0.01 and 0.01.
               LongValue value = (LongValue)target.getValue();
               TwoWayConverter spec = TwoWayConverter.OFFSET;
               long threshold = RequestUtils.packFloats(0.01F, 0.01F);
               LongValue thresholdValue = new LongValue(threshold);
               rememberedAnimation = new FlowRepository(value, spec, thresholdValue, 8);
               composer.updateRememberedValue(rememberedAnimation);
            }
            FlowRepository animation = (FlowRepository)rememberedAnimation;
            boolean invalid = composer.changedInstance(animation);
            Object effect = composer.rememberedValue();
            // The effect captures the target state and the animation, and it is rebuilt only when
            // the animation instance changes.
            if(invalid || effect == empty) {
               effect = new ScopeEffect(target, animation, null, null, 6);
               composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the constant unit, so it is launched when the group enters
            // composition and recomposition does not restart it.
            EffectsKt.LaunchedEffect((Function2)effect, composer, unit);
            State animationHandle = animation.asState();
            boolean handleChanged = composer.changed(animationHandle);
            Object valueLambda = composer.rememberedValue();
            // modifierFactory receives a Function0 over the animation handle rather than a value
            // already read. The lambda is rebuilt only when the handle changes.
            if(handleChanged || valueLambda == empty) {
               valueLambda = new AnimatedValueLambda(animationHandle, 2);
               composer.updateRememberedValue(valueLambda);
            }
            // The factory's result is returned as this branch's modifier.
            ChainableStep result = (ChainableStep)modifierFactory.invoke((Function0)valueLambda);
            composer.endReplaceGroup();
            return result;
         }
         case 13: {
            Payload current = (Payload)handler;
            CouponState coupon = (CouponState)source;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String outcomeId = current.key;
               Payload original = coupon.original;
               // Terms count as unchanged when the outcome key and the line are equal. In that
               // case only an empty group is emitted, which keeps the group structure stable.
               if(outcomeId.equals(original.key) && ObjectUtils.areEqual(current.terms.line, original.terms.line)) {
                  composer.startReplaceGroup(544766681);
                  composer.endReplaceGroup();
               }
               else {
                  composer.startReplaceGroup(-1783544369);
                  PredictionLeagueScreen.showLabel("Условия расчёта изменились. Проверьте их перед подтверждением.",
                        false, null, composer, 6, 6);
                  composer.endReplaceGroup();
               }
               // Shows the original odds, then the current odds, both formatted by
               // formatDecimalComma and joined with an arrow.
               PredictionLeagueScreen.showLabel("Коэффициент: " + PredictionLeagueScreen.formatDecimalComma(original.odds)
                     + " → " + PredictionLeagueScreen.formatDecimalComma(current.odds), false, null, composer, 0, 6);
               PredictionLeagueScreen.showLabel("Подтвердите новые условия, чтобы отправить пари.", true, null, composer, 54, 4);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Function1 onSelect = (Function1)handler;
            MutableState secondSelected = (MutableState)source;
            ContentScope rowScope = (ContentScope)obj0;
            Composer composer = (Composer)obj1;
            int changed = (Integer)obj2;
            // When the caller left the rowScope bits of the mask clear, they are filled in: 4 if
            // the scope changed, 2 if not.
            if((changed & 6) == 0) {
               changed |= composer.changed(rowScope) ? 4 : 2;
            }
            // Mask 0x13 includes the rowScope bit, so a changed scope forces the body to run.
            if(composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               boolean firstSelected = !PredictionLeagueScreen.readFlag(secondSelected);
               // Each button remembers its own action in its own slot, and each is rebuilt only
               // when onSelect changes.
               boolean callbackChanged = composer.changed(onSelect);
               Object firstAction = composer.rememberedValue();
               if(callbackChanged || firstAction == empty) {
                  firstAction = new ChatCallbackLambda(onSelect, 5);
                  composer.updateRememberedValue(firstAction);
               }
               Function0 onFirst = (Function0)firstAction;
               // itemShape(0, 2) and itemShape(1, 2) give the first and second shapes of a
               // two-item row.
               Shape firstShape = SegmentedButtonKt.itemShape(0, 2, composer);
               ComposableLambdaImpl firstLabel = ComposableLambdaKt.rememberComposableLambda(-1406203024, new ContestScreenLambda(17), composer);
               // Only the rowScope bits of the mask are forwarded to each SegmentedButton.
               int scopeChanged = changed & 0xe;
               SegmentedButtonKt.SegmentedButton(rowScope, firstSelected, onFirst, firstShape, null, false, null, null, null, null, firstLabel, composer, scopeChanged, 48, 1016);
               // The second button reads the state directly, while the first uses the negation
               // from readFlag, so exactly one of them shows as selected.
               boolean secondIsSelected = (Boolean)secondSelected.getValue();
               boolean callbackChangedAgain = composer.changed(onSelect);
               Object secondAction = composer.rememberedValue();
               if(callbackChangedAgain || secondAction == empty) {
                  secondAction = new ChatCallbackLambda(onSelect, 6);
                  composer.updateRememberedValue(secondAction);
               }
               SegmentedButtonKt.SegmentedButton(rowScope, secondIsSelected, (Function0)secondAction, SegmentedButtonKt.itemShape(1, 2, composer), null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1406203025, new ContestScreenLambda(18), composer), composer,
                     scopeChanged, 48, 1016);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            // Resolves the span's font and applies it as a typeface span.
            Spannable spannable = (Spannable)handler;
            SpanRenderer renderer = (SpanRenderer)source;
            TextStyleSpec style = (TextStyleSpec)obj0;
            int start = (Integer)obj1;
            int end = (Integer)obj2;
            FontSource fontFamily = style.fontFamily;
            FontWeight styleWeight = style.fontWeight;
            // A missing weight defaults to NORMAL.
            FontWeight weight = styleWeight == null ? FontWeight.NORMAL : styleWeight;
            FontStyleValue fontStyle = style.fontStyle;
            // A missing style falls back to mode, which is still 0 in this branch.
            int styleValue = fontStyle != null ? fontStyle.value : mode;
            FontSynthesisValue synthesis = style.fontSynthesis;
            // A missing font synthesis is passed as 65535.
            int synthesisValue = synthesis != null ? synthesis.value : 65535;
            ParagraphFonts fonts = (ParagraphFonts)renderer.owner;
            ResolvedTypeface resolved = ((FontResolver)fonts.resolver).resolve(fontFamily, weight, styleValue, synthesisValue);
            Typeface typeface;
            // An immutable result supplies its typeface directly. Any other result is wrapped in a
            // new TypefaceHolder chained to the previous one, stored as fonts.lastResolved, and
            // then read.
            if(!(resolved instanceof ImmutableTypeface)) {
               TypefaceHolder previous = fonts.lastResolved;
               Object value = (fonts.lastResolved = new TypefaceHolder(resolved, previous)).value;
               typeface = (Typeface)value;
            }
            else {
               Object value = ((ImmutableTypeface)resolved).value;
               typeface = (Typeface)value;
            }
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
            // does not take this typeface.
            spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
            return unit;
         }
         default: {
            // The default branch builds a press-handling modifier keyed on the interaction source
            // and returns it.
            Function0 config = (Function0)handler;
            MutableInteractionSource key = (MutableInteractionSource)source;
            Composer composer = (Composer)obj1;
            composer.startReplaceGroup(-102778667);
            // The coroutine scope is remembered once and later shared with the pointer handler.
            Object rememberedScope = composer.rememberedValue();
            if(rememberedScope == empty) {
               rememberedScope = EffectsKt.rememberCoroutineScope(composer);
               composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope)rememberedScope;
            Object rememberedState = composer.rememberedValue();
            // The press state starts as null and is shared by the dispose callback and the pointer
            // handler.
            if(rememberedState == empty) {
               rememberedState = SnapshotState.mutableStateOf(null);
               composer.updateRememberedValue(rememberedState);
            }
            MutableState pressState = (MutableState)rememberedState;
            // Wrapping config in updated state lets the handler read the latest config without
            // needing a new Function0 identity each pass.
            State currentConfig = SnapshotStateKt.rememberUpdatedState(config, composer);
            boolean keyChanged = composer.changed(key);
            Object disposeCallback = composer.rememberedValue();
            // The dispose callback is rebuilt when key changes. DisposableEffect is keyed on the
            // same key, so the old effect is disposed first.
            if(keyChanged || disposeCallback == empty) {
               disposeCallback = new ListCallback(24, pressState, key);
               composer.updateRememberedValue(disposeCallback);
            }
            EffectsKt.DisposableEffect(key, (Function1)disposeCallback, composer);
            // The handler is rebuilt when the scope, the key or the config state object changes.
            // The non-short-circuit OR runs every changed check.
            boolean invalid = composer.changedInstance(scope) | composer.changed(key) | composer.changed(currentConfig);
            Object pointerHandler = composer.rememberedValue();
            if(invalid || pointerHandler == empty) {
               pointerHandler = new PressGestureHandler(scope, pressState, key, currentConfig);
               composer.updateRememberedValue(pointerHandler);
            }
            // pointerInput is keyed on key, so a new interaction source restarts gesture handling.
            ChainableStep result = SuspendingPointerInputFilterKt.pointerInput(rootModifier, key, (PointerInputEventHandler)pointerHandler);
            composer.endReplaceGroup();
            return result;
         }
      }
   }

   /**
    * General constructor. Callers must pair kind with handler and source of the types that branch
    * casts to.
    */
   public ComposeLambdaDispatcher(int kind, Object handler, Object source) {
      this.kind = kind;
      this.handler = handler;
      this.source = source;
   }
}
