/*
 * Packs several composable bodies into one two-argument function: an integer kind picks the body,
 * and three captured values feed it. The typed constructors fix the kind at 11, 4, 2 or 14 and
 * route their arguments into first, second and third, while the two generic constructors take the
 * kind from the caller. invoke reads the fields once and casts them to the types the chosen branch
 * expects. It then forwards them to a rendering function with fixed change flags, emits a layout
 * node inline, or, for kind 10, applies one scroll step. Any kind other than 0 to 14 runs the
 * default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ComposeBlockLambda implements Function2 {
   /**
    * Selects the branch in invoke; the values in first, second and third must have the types that
    * branch casts to, or invoke throws ClassCastException.
    */
   public final int kind;
   /**
    * The three captured values; their meaning and type depend on kind, and the typed constructors
    * store them out of parameter order.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The int parameter is never read; it only gives this overload a distinct signature. Kind 11
    * forwards to the tab container.
    */
   public ComposeBlockLambda(Function2 first, ComposableLambdaImpl third, PaddingValues second, int marker) {
      this.kind = 11;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Kind 4 builds the column of three buttons, with the chat state in third and the mutable state
    * in second.
    */
   public ComposeBlockLambda(Function2 first, ChatState third, MutableState second) {
      this.kind = 4;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Kind 2 renders a badge anchor, with the badge in third and the anchor in second; the int
    * parameter is not read.
    */
   public ComposeBlockLambda(ComposableLambdaImpl third, ChainableStep first, ComposableLambdaImpl second, int marker) {
      this.kind = 2;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 14 renders a screen scaffold, with the spec in second and the content in third; the int
    * parameter is not read.
    */
   public ComposeBlockLambda(ScreenSpec second, ChainableStep first, ThreeArgFunction third, int marker) {
      this.kind = 14;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   public ComposeBlockLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Same as the four-argument generic constructor; the extra int is not read.
    */
   public ComposeBlockLambda(Object first, Object second, Object third, int marker, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // Each kind runs a different captured composable body over the three stored values.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      // Values shared by several branches: the layout node factory for inline node emission, the
      // empty-slot sentinel that means nothing was remembered yet, and the Unit returned by every
      // branch.
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      EmptySlot empty = SlotTable.EMPTY;
      Unit result = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: {
            ChainableStep modifier = (ChainableStep)first;
            MutableState state = (MutableState)second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)third;
            Composer composer = (Composer)arg1;
            int flags = ((Integer)arg2).intValue();
            // The body runs unless the composer chooses to skip. The second argument is false only
            // when the two low flag bits read 2, so flags 2 allows a skip, while flags 0 or 3
            // forces execution.
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The positioned callback is built once and cached in the slot; later compositions
               // reuse the same instance, so the modifier chain below stays equal and is not
               // rebuilt.
               Object callback = composer.rememberedValue();
               if(callback == empty) {
                  callback = new StateLambda(state, 2);
                  composer.updateRememberedValue(callback);
               }

               // Wraps the modifier so each layout-position report reaches the callback, which
               // holds the captured state.
               ChainableStep boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1)callback);
               MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, true);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               ChainableStep materialized = ComposedModifier.materialize(composer, boxModifier);
               ComposeUiNode.Companion.getClass();
               // Node emission must keep this order: start the node, create or reuse it, set
               // policy, locals and key hash, finish, set the modifier, compose the children, then
               // end. Anything composed before endNode becomes a child of this box.
               composer.startReusableNode();
               // inserting is true on first composition, so a new node is created; on
               // recomposition the existing node at this position is reused.
               if(composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
               Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
               Integer hash = Integer.valueOf(keyHash);
               Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash);
               Updater.finish(composer);
               Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
               content.invoke(composer, Integer.valueOf(0));
               composer.endNode();
            } else {
               // Skipping keeps the output of the previous composition for this group.
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            UiConfig config = (UiConfig)first;
            UiState uiState = (UiState)second;
            Function0 onClick = (Function0)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            // The incoming flags are ignored; a fixed mask goes through updateChangedFlags, the
            // pattern a restart lambda uses to call its composable again with the captured
            // arguments. The same holds for the other forwarding branches.
            ClipDataFactory.renderSection(config, uiState, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 2: {
            ComposableLambdaImpl badge = (ComposableLambdaImpl)third;
            ChainableStep modifier = (ChainableStep)first;
            ComposableLambdaImpl anchor = (ComposableLambdaImpl)second;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            // Forwards with a different fixed mask than most branches; keep it as is when changing
            // the callee.
            CancellationChecker.renderBadgeAnchor(badge, modifier, anchor, composer, RecomposeScopeImplKt.updateChangedFlags(391));
            return result;
         }
         case 3: {
            List items = (List)first;
            Function0 onClick = (Function0)second;
            Integer selection = (Integer)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            Compares.LeaderboardSection(items, onClick, selection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 4: {
            Function2 action = (Function2)first;
            ChatState status = (ChatState)third;
            MutableState state = (MutableState)second;
            Composer composer = (Composer)arg1;
            int flags = ((Integer)arg2).intValue();
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Lays the three buttons out in a top-to-bottom, start-aligned column.
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               ChainableStep materialized = ComposedModifier.materialize(composer, NoBrush.INSTANCE);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
               Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
               Integer hash = Integer.valueOf(keyHash);
               Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash);
               Updater.finish(composer);
               Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
               // Each button's click handler is rebuilt when the action or the status instance
               // changes. The three rememberedValue calls read consecutive slots, so their order
               // must stay the same in every composition.
               boolean firstInvalid = composer.changed(action) | composer.changedInstance(status);
               Object firstClick = composer.rememberedValue();
               if(firstInvalid || firstClick == empty) {
                  // The last argument, 0, 1 or 2, tells MenuAction which button was clicked.
                  firstClick = new MenuAction(action, status, state, 0);
                  composer.updateRememberedValue(firstClick);
               }

               // Only this first button depends on state: enabled is status.loading XOR true, so
               // it is disabled while loading. The other two always pass false.
               ButtonKt.Button((Function0)firstClick, null, status.loading ^ true, null, null, null, CoroutineRunner.FIRST_LABEL, composer, 805306368, 506);
               boolean secondInvalid = composer.changed(action) | composer.changedInstance(status);
               Object secondClick = composer.rememberedValue();
               if(secondInvalid || secondClick == empty) {
                  secondClick = new MenuAction(action, status, state, 1);
                  composer.updateRememberedValue(secondClick);
               }

               ButtonKt.Button((Function0)secondClick, null, false, null, null, null, CoroutineRunner.SECOND_LABEL, composer, 805306368, 510);
               boolean thirdInvalid = composer.changed(action) | composer.changedInstance(status);
               Object thirdClick = composer.rememberedValue();
               if(thirdInvalid || thirdClick == empty) {
                  thirdClick = new MenuAction(action, status, state, 2);
                  composer.updateRememberedValue(thirdClick);
               }

               ButtonKt.Button((Function0)thirdClick, null, false, null, null, null, CoroutineRunner.THIRD_LABEL, composer, 805306368, 510);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 5: {
            ManagerState2 managerState = (ManagerState2)first;
            PanelState panelState = (PanelState)second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            ManagerPanel.render(managerState, panelState, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 6: {
            ChainableStep modifier = (ChainableStep)first;
            TextFieldState fieldState = (TextFieldState)second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            FlowCollector2.decorate(modifier, fieldState, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return result;
         }
         case 7: {
            ActionItem item = (ActionItem)first;
            String title = (String)second;
            Function0 onClick = (Function0)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            TitleBar.render(item, title, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 8: {
            String title = (String)first;
            String message = (String)second;
            String hint = (String)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            ChatUiHelpers.EmptyChatPlaceholder(title, message, hint, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 9: {
            SheetModel sheet = (SheetModel)first;
            Function0 onDismiss = (Function0)second;
            Function1 onAction = (Function1)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            SheetContent.render(sheet, onDismiss, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 10: {
            Ref.FloatRef anim = (Ref.FloatRef)first;
            ScrollLogic owner = (ScrollLogic)second;
            ScrollSession scroll = (ScrollSession)third;
            // Here arg1 is the absolute target value and arg2 a velocity that this branch does not
            // read.
            float target = ((Float)arg1).floatValue();
            Float velocity = (Float)arg2;
            // Asks for only the distance still missing. For example, with anim.element at 30 and a
            // target of 100, 70 is converted to an offset and dispatched (after reverseIfNeeded).
            long delta = owner.toOffset(owner.reverseIfNeeded(target - anim.element));
            ScrollLogic logic = scroll.logic;
            float consumed = owner.reverseIfNeeded(owner.toFloat(logic.dispatchScroll(logic.scope, delta, 1)));
            // Adds what the scroll logic actually consumed, so the next call asks only for the
            // remainder. If 50 of the 70 is consumed, element becomes 80.
            anim.element += consumed;
            return result;
         }
         case 11: {
            Function2 action = (Function2)first;
            ComposableLambdaImpl content = (ComposableLambdaImpl)third;
            PaddingValues padding = (PaddingValues)second;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            TabComponents.tabContainer(action, content, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         }
         case 12: {
            ClientState clientState = (ClientState)first;
            DeepLinkViewModel deepLinks = (DeepLinkViewModel)second;
            UpdateChecker updateChecker = (UpdateChecker)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            PredictionLeagueScreen.ShowInbox(clientState, deepLinks, updateChecker, composer, RecomposeScopeImplKt.updateChangedFlags(585));
            return result;
         }
         case 13: {
            ClientState clientState = (ClientState)first;
            Function1 onOpen = (Function1)second;
            Function1 onCancel = (Function1)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            PredictionLeagueScreen.ShowMyBetsList(clientState, onOpen, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return result;
         }
         case 14: {
            ScreenSpec spec = (ScreenSpec)second;
            ChainableStep modifier = (ChainableStep)first;
            ThreeArgFunction content = (ThreeArgFunction)third;
            Composer composer = (Composer)arg1;
            Integer changed = (Integer)arg2;
            ScreenScaffold.render(spec, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return result;
         }
         default: {
            ViewHost host = (ViewHost)first;
            ViewContent viewContent = (ViewContent)second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)third;
            Composer composer = (Composer)arg1;
            int flags = ((Integer)arg2).intValue();
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Both effects are keyed on the root view, so they restart when it changes. Each
               // effect object is rebuilt when the host instance changes, and the second argument
               // of ViewEffect picks which of the two jobs runs.
               RootView rootView = host.rootView;
               boolean hostChanged = composer.changedInstance(host);
               Object firstEffect = composer.rememberedValue();
               if(hostChanged || firstEffect == empty) {
                  firstEffect = new ViewEffect(host, null, 0);
                  composer.updateRememberedValue(firstEffect);
               }

               EffectsKt.LaunchedEffect((Function2)firstEffect, composer, rootView);
               boolean hostChangedAgain = composer.changedInstance(host);
               Object secondEffect = composer.rememberedValue();
               if(hostChangedAgain || secondEffect == empty) {
                  secondEffect = new ViewEffect(host, null, 1);
                  composer.updateRememberedValue(secondEffect);
               }

               EffectsKt.LaunchedEffect((Function2)secondEffect, composer, rootView);
               // The content is rendered after both effects are registered.
               viewContent.render(rootView, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
