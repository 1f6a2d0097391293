/*
 * Renders one tab of a tab row for a given index, as a four-argument composable body taking scope,
 * index, composer and change bits. It first works out whether scope or index changed and skips the
 * whole body when the composer allows it. Otherwise it looks up the tab, decides whether it is
 * selected, and caches the click action and semantics lambda in remembered slots. It rebuilds
 * those only when their captured inputs change, then emits a Tab. The variant fixed by the
 * constructor selects between the two branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Tab row content with two shapes chosen by variant. Variant 0 (first constructor) builds tabs
 * from an enum entries list of Tour and compares the selection by identity. Variant 1
 * builds tabs from string titles and compares by equals.
 */
public final class ComposeContentLambda implements Function4 {

    /**
     * 0 from the first constructor, 1 from the second; invoke routes every non-zero value to the
     * default branch.
     */
    public final int variant;
    public final List tabs;
    public final MutableState selection;
    public final Object extra;
    /**
     * Variant 1 compares it against each title to mark the selected tab; variant 0 only hands it
     * to the click action.
     */
    public final String current;
    public final boolean flag;

    public ComposeContentLambda(EnumEntriesList tabs, MutableState selection, MutableState extra, String current, boolean flag) {
        this.variant = 0;
        this.tabs = tabs;
        this.selection = selection;
        this.extra = extra;
        this.current = current;
        this.flag = flag;
    }

    public ComposeContentLambda(MutableState selection, String current, String extra, List tabs, boolean flag) {
        this.variant = 1;
        this.tabs = tabs;
        this.current = current;
        this.selection = selection;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Only the first constructor stores a MutableState in extra; variant 1 stores
                // a String there, so each branch casts it differently.
                MutableState extraState = (MutableState) this.extra;
                ContentScope scope = (ContentScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller leaves a parameter's change bits at zero, they are filled in
                // from the composer: 4 or 2 for the scope (changed or not), 32 or 16 for the
                // index.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The masked test equals 146 only when scope reads 2, index reads 16, bit 128 is
                // set and bit 1 is clear. In every other case the body runs; in that one case the
                // composer may skip to the group end.
                if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must be within the entries list, and the cast holds only for tabs
                    // stored by the first constructor.
                    Tour category = (Tour) ((EnumEntriesList) this.tabs).get(index);

                    composer.startReplaceGroup(-1528655250);
                    // Enum constants are singletons, so identity comparison decides selection.
                    boolean selected = (Tour) this.selection.getValue() == category;
                    boolean inputsChanged = composer.changed(this.selection) | composer.changed(category.ordinal()) | composer.changed(extraState);
                    // Every value captured by TabClickAction is included, so any change to them,
                    // or a fresh slot (EMPTY), builds a new action.
                    boolean clickChanged = composer.changed(this.current) | inputsChanged | composer.changed(this.flag);

                    // Remembered slots are consumed in call order, so the click action must keep
                    // being read before the semantics lambda; swapping the two blocks would pair
                    // each with the other's cached value.
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == SlotTable.EMPTY) {
                        onClick = new TabClickAction(category, this.selection, this.current, this.flag, extraState);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(1518299628, new TabTitleLambda(8, category), composer);
                    boolean ordinalChanged = composer.changed(category.ordinal());

                    Object semantics = composer.rememberedValue();
                    // The semantics lambda captures only the category, so a change in its ordinal
                    // is the only trigger for rebuilding it.
                    if (ordinalChanged || semantics == SlotTable.EMPTY) {
                        semantics = new DispatchLambda(7, category);
                        composer.updateRememberedValue(semantics);
                    }
                    TabRowKt.Tab(selected, (Function0) onClick, text, SemanticsKt.semantics(NoBrush.INSTANCE, false, (Function1) semantics), false, null, null, null, null, null, composer, 384, 4080);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                String extraText = (String) this.extra;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) this.tabs.get(index);

                    composer.startReplaceGroup(1808543579);
                    // current must be non-null here, since equals is called on it; the selection
                    // is decided by string equality.
                    boolean selected = this.current.equals(title);
                    ComposableLambdaImpl icon;
                    // The literal title gets no icon. Its empty group under a separate key keeps
                    // the slot layout of the two shapes distinct when a title switches between
                    // them.
                    if (ObjectUtils.areEqual(title, "Все")) {
                        composer.startReplaceGroup(1808832838);
                        composer.endReplaceGroup();
                        icon = null;
                    } else {
                        composer.startReplaceGroup(751086477);
                        icon = ComposableLambdaKt.rememberComposableLambda(1824974055, new TabLabelLambda(0, title), composer);
                        composer.endReplaceGroup();
                    }

                    boolean titleChanged = composer.changed(title);
                    Object semantics = composer.rememberedValue();
                    if (titleChanged || semantics == SlotTable.EMPTY) {
                        semantics = new DispatchLambda(8, title);
                        composer.updateRememberedValue(semantics);
                    }
                    ChainableStep modifier = SemanticsKt.semantics(NoBrush.INSTANCE, false, (Function1) semantics);
                    // Lists every value TabSelectAction captures, so the cached action is replaced
                    // whenever the selection state, extra text, flag or title changes.
                    boolean clickChanged = composer.changed(this.selection) | composer.changed(extraText) | composer.changed(this.flag) | composer.changed(title);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == SlotTable.EMPTY) {
                        onClick = new TabSelectAction(this.selection, title, extraText, this.flag);
                        composer.updateRememberedValue(onClick);
                    }
                    TabRowKt.Tab(selected, (Function0) onClick, ComposableLambdaKt.rememberComposableLambda(-1921558076, new TabLabelLambda(1, title), composer), modifier, false, icon, null, null, null, null, composer, 384, 4048);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
