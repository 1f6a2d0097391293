/*
 * Captures the arguments of one composable call so it can be replayed later as a Function2 of a
 * composer and a changed int. One of two constructors fixes the variant and fills the shared
 * fields. invoke casts those fields back to their real types and calls either ChipKt.FilterChip or
 * ListUtils.controlRow. It passes the stored flags rather than the changed int supplied by the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call of a composable: variant 0 renders a chip, variant 1 a control row.
 * The Object fields hold the arguments of whichever variant was built.
 */
public final class DispatchRenderer implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any non-zero value as
     * variant 1.
     */
    public final int variant;
    /**
     * The only reference field that is typed, because both targets take a ChainableStep.
     */
    public final ChainableStep modifier;
    public final Object onClick;
    public final Object label;
    public final boolean selected;
    public final Object icon;
    public final Object shape;
    public final Object colors;
    public final boolean enabled;
    public final Object elevation;
    public final Object border;
    /**
     * The caller's changed bits. invoke ORs in bit 0 before remapping them, so the stored value
     * itself stays untouched.
     */
    public final int changedFlags;
    /**
     * Passed through to the target unchanged in both variants.
     */
    public final int defaultFlags;

    /**
     * Variant 0 constructor; each argument goes into the field of the same name, in FilterChip's
     * own roles.
     */
    public DispatchRenderer(boolean selected, Function0 onClick, ComposableLambdaImpl label, ChainableStep modifier, boolean enabled, Function2 icon, Shape shape, ChipColors colors, ChipElevation elevation, ChipBorder border, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changedArg Integer is only type-checked, and its value is ignored. The flags passed on
     * come from changedFlags, so repeated invocations always send the same bits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object border = this.border;
        Object elevation = this.elevation;
        Object colors = this.colors;
        Object shape = this.shape;
        Object icon = this.icon;
        Object label = this.label;
        Object onClick = this.onClick;
        switch (variant) {
            case 0: {
                Function0 action = (Function0) onClick;
                ComposableLambdaImpl content = (ComposableLambdaImpl) label;
                Function2 iconContent = (Function2) icon;
                Shape chipShape = (Shape) shape;
                ChipColors chipColors = (ChipColors) colors;
                ChipElevation chipElevation = (ChipElevation) elevation;
                ChipBorder chipBorder = (ChipBorder) border;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 before updateChangedFlags remaps the bits; for example, a stored
                // value of 6 becomes 7 first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The arguments follow FilterChip's parameter order: selected, the click action,
                // the label content, and only then the modifier.
                ChipKt.FilterChip(selected, action, content, this.modifier, enabled, iconContent, chipShape, chipColors, chipElevation, chipBorder, composer, flags, defaultFlags);
                return unit;
            }
            // Variant 1. The casts below succeed only if the fields were filled by the second
            // constructor.
            default: {
                ControlState state = (ControlState) onClick;
                ControlStyle style = (ControlStyle) label;
                ControlLayout layout = (ControlLayout) icon;
                ControlActions actions = (ControlActions) shape;
                ButtonColors buttonColors = (ButtonColors) colors;
                ButtonShapes buttonShapes = (ButtonShapes) elevation;
                Function1 tracker = (Function1) border;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // controlRow takes the modifier first, unlike FilterChip, where it comes after the
                // label.
                ListUtils.controlRow(this.modifier, state, style, selected, layout, actions, buttonColors, enabled, buttonShapes, tracker, composer, flags, defaultFlags);
                return unit;
            }
        }
    }

    /**
     * Variant 1 reuses the generic fields. onClick holds the state, label the style, icon the
     * layout, shape the actions, colors the button colours, elevation the button shapes and border
     * the tracker. invoke reads them back with exactly these casts.
     */
    public DispatchRenderer(ChainableStep modifier, ControlState state, ControlStyle style, boolean selected, ControlLayout layout, ControlActions actions, ButtonColors buttonColors, boolean enabled, ButtonShapes buttonShapes, Function1 tracker, int changedFlags, int defaultFlags) {
        // Any other constructor leaving variant at 1 would have to follow the same field mapping,
        // or invoke fails on its casts.
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = state;
        this.label = style;
        this.selected = selected;
        this.icon = layout;
        this.shape = actions;
        this.colors = buttonColors;
        this.enabled = enabled;
        this.elevation = buttonShapes;
        this.border = tracker;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
