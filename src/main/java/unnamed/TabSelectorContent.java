/*
 * Three-argument composable content used in tab rows. Kind 0 emits a tab row whose content is
 * another instance of this class with kind 1, sharing selected and onSelect. Kind 1 fills the row
 * with three section tabs, and other kinds with two period tabs. A tab is selected when its key
 * equals selected, and a click passes that key to onSelect through a remembered task.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectorContent implements ThreeArgFunction {
   public final int kind;
   public final String selected;
   public final Function1 onSelect;

   public TabSelectorContent(int kind, Function1 onSelect, String selected) {
      this.kind = kind;
      this.selected = selected;
      this.onSelect = onSelect;
   }

   // Kind 0 builds the tab row, kind 1 the section tabs, any other kind the period tabs.
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int kind = this.kind;
      EmptySlot empty = SlotTable.EMPTY;
      int changedBit = 4;
      int index = 0;
      Object result = Unit.INSTANCE;
      Function1 onSelect = this.onSelect;
      String selected = this.selected;
      if(kind != 0) {
         if(kind != 1) {
            ContentScope scope = (ContentScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = ((Integer)arg3).intValue();
            scope.getClass();
            // When bits 1 and 2 are both clear, the caller did not report whether the scope
            // changed, so the composer is asked. The result is bit 4 if it changed and bit 2 if
            // not; for example, flags 0 with an unchanged scope becomes 2.
            if((flags & 6) == 0) {
               if(!composer.changed(scope)) {
                  changedBit = 2;
               }

               flags |= changedBit;
            }

            // The mask 19 covers bits 0, 1 and 4; skipping is allowed only when these read exactly
            // 18.
            if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               for(Object entry : ListUtils.listOf(new Pair[]{new Pair("daily", "Сегодня"), new Pair("monthly", "Месяц")})) {
                  int nextIndex = index + 1;
                  // The index turns negative only after int overflow; the guard throws instead of
                  // passing a negative position.
                  if(index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }

                  Pair tab = (Pair)entry;
                  String key = (String)tab.getFirst();
                  String label = (String)tab.getSecond();
                  // A selected value that matches no key leaves all tabs unselected.
                  boolean isSelected = ObjectUtils.areEqual(selected, key);
                  // The click task is rebuilt only when onSelect or this tab's key changes; kind 2
                  // of the task is used here, and kind 1 in the section tabs.
                  boolean invalid = composer.changed(onSelect) | composer.changed(key);
                  Object onClick = composer.rememberedValue();
                  if(invalid || onClick == empty) {
                     onClick = new StringEmitTask(2, onSelect, key);
                     composer.updateRememberedValue(onClick);
                  }

                  TabPositionModifiers positions = TabPositionModifiers.INSTANCE;
                  // forIndex receives the index and the total of 2 tabs. The label lambda is
                  // remembered under a fixed key, and flags & 14 passes on the scope's change
                  // bits.
                  TabRowKt.Tab(scope, isSelected, (Function0)onClick, TabPositionModifiers.forIndex(index, 2, composer), null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(470659547, new TabLabel(7, label), composer), composer, flags & 14, 48, 1016);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }
         } else {
            ContentScope scope = (ContentScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = ((Integer)arg3).intValue();
            scope.getClass();
            if((flags & 6) == 0) {
               if(!composer.changed(scope)) {
                  changedBit = 2;
               }

               flags |= changedBit;
            }

            if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               for(Object entry : ListUtils.listOf(new Pair[]{new Pair("overview", "Обзор"), new Pair("predictions", "Пари"), new Pair("awards", "Награды")})) {
                  int nextIndex = index + 1;
                  if(index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }

                  Pair tab = (Pair)entry;
                  String key = (String)tab.getFirst();
                  String label = (String)tab.getSecond();
                  boolean isSelected = ObjectUtils.areEqual(selected, key);
                  boolean invalid = composer.changed(onSelect) | composer.changed(key);
                  Object onClick = composer.rememberedValue();
                  if(invalid || onClick == empty) {
                     onClick = new StringEmitTask(1, onSelect, key);
                     composer.updateRememberedValue(onClick);
                  }

                  TabPositionModifiers positions = TabPositionModifiers.INSTANCE;
                  // Same as the period tabs, but with 3 positions, a different label key and label
                  // kind 6.
                  TabRowKt.Tab(scope, isSelected, (Function0)onClick, TabPositionModifiers.forIndex(index, 3, composer), null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-786969468, new TabLabel(6, label), composer), composer, flags & 14, 48, 1016);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }
         }
      } else {
         ContentScope scope = (ContentScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = ((Integer)arg3).intValue();
         scope.getClass();
         // The mask here is 17, so only bits 0 and 4 matter, and skipping needs exactly 16.
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The content is a new kind-1 instance with the same selection and callback, so kind 0
            // always nests the section tabs.
            TabRowKt.TabRow(NoBrush.INSTANCE, 0.0F, ComposableLambdaKt.rememberComposableLambda(-32657659, new TabSelectorContent(1, onSelect, selected), composer), composer, 390);
         } else {
            composer.skipToGroupEnd();
         }
      }

      return result;
   }
}
