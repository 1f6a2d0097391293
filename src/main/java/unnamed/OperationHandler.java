/*
 * Function1 whose behavior is chosen by kind in a single switch. Each case casts its argument to
 * the type it expects. It then either performs a side effect and returns Unit, such as setting a
 * semantics property or invalidating an attached layout node, or returns a computed value such as
 * a string, a Boolean or a ConfigBundle. An argument of the wrong type for a kind fails with
 * ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OperationHandler implements Function1 {
    public final int kind;

    /**
     * The marker constructor fixes kind at 27, and that case always throws.
     */
    public OperationHandler(DefaultConstructorMarker defaultKind) {
        this.kind = 27;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Case 16 returns this null when the theme is absent.
        ConfigBundle none = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 1 and 13 only null-check a Long argument and return Unit.
            case 0: {
                ((Long) obj).getClass();
                return unit;
            }
            case 1: {
                ((Long) obj).getClass();
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                // Sets a fixed content description on the receiver.
                SemanticsKt.setContentDescription(event, "\u0412\u0441\u0435 \u0438\u0441\u0445\u043e\u0434\u044b");
                return unit;
            }
            case 3: {
                // Returns the string itself after a null check.
                String str = (String) obj;
                str.getClass();
                return str;
            }
            case 4: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                PropertyRef[] properties = Resources2.properties;
                // Marks the receiver as a heading.
                event.set(EntryKeys.HEADING, unit);
                return unit;
            }
            case 5: {
                EventMarker marker = (EventMarker) obj;
                // Returns true for any EventMarker without inspecting it.
                return Boolean.TRUE;
            }
            case 6:
                Resources2.applyMarker((SemanticsPropertyReceiver) obj);
                return unit;
            case 7: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                PropertyRef[] properties = Resources2.properties;
                // Marks the receiver as hidden.
                event.set(EntryKeys.HIDDEN, unit);
                return unit;
            }
            case 8: {
                Ordered range = (Ordered) obj;
                // Passes "[", the start, ", ", the end and ")" to concat, the form of a half-open
                // range such as [2, 5).
                return MessageFormatter.concat("[", String.valueOf(range.start), ", ", String.valueOf(range.end), ")");
            }
            case 9: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 10: {
                // A missing callback is skipped. Otherwise the held result is disposed.
                DisposableEffectResult holder = ((CallbackHolder) obj).callback;
                if (holder != null) {
                    holder.dispose();
                }
                return unit;
            }
            case 11: {
                ScheduleSpec spec = (ScheduleSpec) obj;
                LayerOwner owner = spec.owner;
                // Only an attached spec is notified. A failure is first handed to the owner's
                // handleException.
                try {
                    if (spec.isAttached()) {
                        spec.onAttachChanged(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    owner.handleException(th);
                    throw null;
                }
            }
            case 12: {
                VeilLifecycle lifecycle = ((ScheduleSpec) obj).layer;
                // The layer is invalidated only when one exists.
                if (lifecycle != null) {
                    ((VeilHandle) lifecycle).invalidate();
                }
                return unit;
            }
            case 13: {
                ((Long) obj).getClass();
                return unit;
            }
            case 14: {
                ObserverNodeOwnerScope task = (ObserverNodeOwnerScope) obj;
                // The observer is notified only while its node is attached.
                if (task.observerNode.getNode().isAttached()) {
                    task.observerNode.onObservedReadsChanged();
                }
                return unit;
            }
            case 15: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 16: {
                CompositionLocalMap slot = (CompositionLocalMap) obj;
                // Reads the context, density and theme from the local map. Without a theme the
                // result is null. Otherwise it is a ConfigBundle of the context, the density and
                // the theme's primary and secondary values.
                int stability = ThemeInfo.$stable;
                CompositionLocal key = AndroidCompositionLocals.LocalContext;
                slot.getClass();
                Context context = (Context) MatchOddsUtils.BarChartView(slot, key);
                Density store = (Density) MatchOddsUtils.BarChartView(slot, AndroidCompositionLocals.LocalDensity);
                ThemeInfo themeInfo = (ThemeInfo) MatchOddsUtils.BarChartView(slot, ThemeInfo.localTheme);
                return themeInfo != null ? new ConfigBundle(context, store, themeInfo.primary, themeInfo.secondary) : none;
            }
            // Kinds 17 to 23 act on a LayoutNode only while it is attached. 17 requests remeasure,
            // 18 requests relayout, 19 invalidates the layer, 20 and 21 invalidate measurements,
            // and 22 and 23 invalidate layout.
            case 17: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    LayoutNode.requestRemeasure(focusModifier, false, 7);
                }
                return unit;
            }
            case 18: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    LayoutNode.requestRelayout(focusModifier, false, 7);
                }
                return unit;
            }
            case 19: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    focusModifier.invalidateLayer();
                }
                return unit;
            }
            case 20: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    focusModifier.invalidateMeasurements(false);
                }
                return unit;
            }
            case 21: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    focusModifier.invalidateMeasurements(false);
                }
                return unit;
            }
            case 22: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    focusModifier.invalidateLayout(false);
                }
                return unit;
            }
            case 23: {
                LayoutNode focusModifier = (LayoutNode) obj;
                if (focusModifier.isAttached()) {
                    focusModifier.invalidateLayout(false);
                }
                return unit;
            }
            case 24: {
                obj.getClass();
                // Returns true when the modifier node is detached.
                return !((ModifierNode) obj).isAttached();
            }
            case 25: {
                StateEntry entry = (StateEntry) obj;
                return unit;
            }
            case 26: {
                LayoutRequest request = (LayoutRequest) obj;
                return unit;
            }
            case 27:
                // Always throws the exception that MessageFormatter.classCastException builds from
                // the argument.
                throw MessageFormatter.classCastException(obj);
            case 28: {
                ErrorInfo hb = (ErrorInfo) obj;
                hb.getClass();
                // Joins the label, ": " and the value as rendered by CoroutineRunner.describe.
                return JsonFields.join(hb.label, ": ", CoroutineRunner.describe(true, hb.value));
            }
            default: {
                // Every kind above 28 lands here and returns the item's title.
                PredictionItem jb = (PredictionItem) obj;
                jb.getClass();
                return jb.title;
            }
        }
    }

    public OperationHandler(int i) {
        // Any int is accepted as kind, and values above 28 take the default branch.
        this.kind = i;
    }
}
