package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class OperationHandler implements Function1 {
    public final int kind;

    /**
     * This constructor always sets kind 27, whose branch only throws.
     */
    public OperationHandler(DefaultKind defaultKind) {
        this.kind = 27;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ConfigBundle none = null;
        Unit unit = Unit.INSTANCE;
        // kind picks the branch, and obj must be the type cast in that branch or a
        // ClassCastException follows.
        switch (kind) {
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
                // Sets a fixed content description on the event.
                SemanticsKt.setContentDescription(event, "\u0412\u0441\u0435 \u0438\u0441\u0445\u043e\u0434\u044b");
                return unit;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                return str;
            }
            case 4: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                PropertyRef[] properties = Resources2.properties;
                event.set(EventKeys.heading, unit);
                return unit;
            }
            case 5: {
                EventMarker marker = (EventMarker) obj;
                return Boolean.TRUE;
            }
            case 6:
                Resources2.applyMarker((SemanticsPropertyReceiver) obj);
                return unit;
            case 7: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                PropertyRef[] properties = Resources2.properties;
                event.set(EventKeys.hideFromAccessibility, unit);
                return unit;
            }
            case 8: {
                Range range = (Range) obj;
                // Formats the range half-open, e.g. start 2 and end 5 give "[2, 5)".
                return MessageFormatter.joinParts("[", range.start, ", ", range.end, ")");
            }
            case 9: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 10: {
                Callback holder = ((CallbackHolder) obj).callback;
                // The dispose hook runs only if a callback is set.
                if (holder != null) {
                    holder.onDispose();
                }
                return unit;
            }
            case 11: {
                ScheduleSpec spec = (ScheduleSpec) obj;
                FocusModifier owner = spec.owner;
                try {
                    // onAttachChanged is called only for an attached spec. Any throwable goes to
                    // the owner's handleException.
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
                ExpiringTask task = (ExpiringTask) obj;
                if (task.isAttached()) {
                    task.node.refresh();
                }
                return unit;
            }
            case 15: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 16: {
                Slot slot = (Slot) obj;
                int stability = AndroidDefaults.$stable;
                LocalKey key = ContextKeyHolder.localContext;
                slot.getClass();
                Context context = (Context) MatchOddsUtils.currentValueOf(slot, key);
                SettingsStore store = (SettingsStore) MatchOddsUtils.currentValueOf(slot, SettingsKeys.localSettings);
                ThemeInfo themeInfo = (ThemeInfo) MatchOddsUtils.currentValueOf(slot, ThemeKeys.localTheme);
                // Returns null when no theme is present, even though the context and settings were
                // already read.
                return themeInfo != null ? new ConfigBundle(context, store, themeInfo.primary, themeInfo.secondary) : none;
            }
            case 17: {
                FocusModifier focusModifier = (FocusModifier) obj;
                // Kinds 17 to 23 act only on an active modifier and leave inactive ones untouched.
                if (focusModifier.isActive()) {
                    FocusModifier.requestRemeasure(focusModifier, false, 7);
                }
                return unit;
            }
            case 18: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    FocusModifier.requestRelayout(focusModifier, false, 7);
                }
                return unit;
            }
            case 19: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    focusModifier.invalidateLayer();
                }
                return unit;
            }
            case 20: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    focusModifier.invalidateMeasurements(false);
                }
                return unit;
            }
            case 21: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    focusModifier.invalidateMeasurements(false);
                }
                return unit;
            }
            case 22: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    focusModifier.invalidateLayout(false);
                }
                return unit;
            }
            case 23: {
                FocusModifier focusModifier = (FocusModifier) obj;
                if (focusModifier.isActive()) {
                    focusModifier.invalidateLayout(false);
                }
                return unit;
            }
            case 24: {
                obj.getClass();
                // Returns true when the node is not attached.
                return !((AttachableNode) obj).isAttached();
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
                throw MessageFormatter.classCastException(obj);
            case 28: {
                ErrorInfo hb = (ErrorInfo) obj;
                hb.getClass();
                // Produces "label: " followed by CoroutineRunner.describe(true, value).
                return JsonFields.concat(hb.label, ": ", CoroutineRunner.describe(true, hb.value));
            }
            default: {
                // Every kind not listed above, including negative ones, expects a PredictionItem
                // and returns its title.
                PredictionItem jb = (PredictionItem) obj;
                jb.getClass();
                return jb.title;
            }
        }
    }

    public OperationHandler(int i) {
        this.kind = i;
    }
}
