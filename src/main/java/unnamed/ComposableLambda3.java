/*
 * Holds five composable bodies and one measure policy in a single class, picked by switchId, each
 * sharing the one content function. Cases 0, 1, 3 and 4 receive a scope, a composer and change
 * flags. They emit UI only when the composer says the group must run, and otherwise skip to the
 * group's end. Case 2 builds and returns a clickable modifier inside a replace group. The default
 * case invokes content for a Dp and measures a single child with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda3 implements ThreeArgFunction {
    /**
     * Values 0 to 4 select a composable case; any other value falls through to the measure policy.
     */
    public final int switchId;
    /**
     * In cases 0 to 4 this is the click action passed to the button or clickable; in the default
     * case it is invoked to read a Dp.
     */
    public final Function0 content;

    public ComposableLambda3(int switchId, Function0 content) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // The low bit and whether bits 0x11 differ from 16 decide execution: flags 16
                // gives false for the second argument, flags 17 gives true. A skipped group keeps
                // its previous output.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The modifier has a minimum height of 48 and passes NaN as the maximum.
                    ChainableStep modifier = SizeKt.heightIn(NoBrush.INSTANCE, 48.0f, Float.NaN);
                    ComposableLambdaImpl block = new ComposableLambdaImpl(new ActionInvoker2(1), false, -701285769);
                    ButtonKt.Button(this.content, modifier, false, null, null, null, null, block, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The button uses the shared Headers lambda, and the label is emitted after it
                    // in the same group.
                    ComposableLambdaImpl block = ContextRunner.Headers;
                    ButtonKt.Button(this.content, null, false, null, null, null, block, composer, 805306368, 510);
                    BetMessages.showLabel("Участники", false, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChainableStep modifier = (ChainableStep) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // This group is closed by endReplaceGroup just before the return. Each inner
                // branch opens and closes its own group, so nesting stays balanced on both paths.
                composer.startReplaceGroup(-756081143);
                Object safeContext = composer.consume(IndicationKt.LocalIndication);
                MutableInteractionSource interactionSource;
                // With a context holder present, no interaction source is kept. Otherwise a
                // MutableInteractionSource is created once and reused through the remembered value.
                if (safeContext != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endReplaceGroup();
                    interactionSource = null;
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    // EMPTY means nothing is stored yet. The first composition stores a new
                    // source, and recompositions read back that same instance, so interaction
                    // state survives.
                    if (remembered == SlotTable.EMPTY) {
                        remembered = new MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    interactionSource = (MutableInteractionSource) remembered;
                    composer.endReplaceGroup();
                }
                // The value consumed from LocalIndication and the chosen source are both passed
                // in, and content becomes the click handler.
                ChainableStep focusable = ClickableKt.clickable(NoBrush.INSTANCE, interactionSource, safeContext, true, null, this.content);
                composer.endReplaceGroup();
                return focusable;
            }
            case 3: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ChainableStep padded = PaddingKt.padding(NoBrush.INSTANCE, 12.0f, 0.0f, 2);
                    Alignment alignment = Alignment.CENTER_VERTICALLY;
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.START, alignment, composer, 48);
                    // The 64-bit compound key is folded to an int with Long.hashCode before it is
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ChainableStep layoutModifier = ComposedModifier.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A node is created while inserting and reused otherwise. Its properties are
                    // set afterwards, and endNode() closes the node group.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The text and button emitted after these setters become children of this row
                    // node until endNode.
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowMeasure);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.SET_KEY_HASH, composer, boxedHash);
                    Updater.finish(composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, layoutModifier);
                    // The text has a weight element of 1.0 with fill set, while the button after
                    // it has none.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The message is drawn in the negative content color at 12 sp.
                    long errorColor = ContentColors.getNegative(composer);
                    FontFamily colors = ContentColors.fontFamily;
                    TextKt.Text("Не удалось обновить уведомления", weight, errorColor, TextUnitKt.sp(12), null, colors, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261992);
                    ComposableLambdaImpl block = ButtonLabelRenderer.RETRY_LABEL;
                    ButtonKt.Button(this.content, null, false, null, null, null, block, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The action button is shown with its boolean flag set to true and content as
                    // its action.
                    PredictionLeagueScreen.ActionButton("Все матчи", true, this.content, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Measure policy. A NaN minimum from content counts as 0 px. Otherwise the rounded
            // pixel value is passed through constrainHeight against the incoming constraints, and
            // the child is laid out at its measured size.
            default: {
                MeasureContext measureContext = (MeasureContext) obj;
                Measurable measurable = (Measurable) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                // Content is invoked on every measure pass, so a changing Dp is picked up without
                // a new policy. For example, if roundToPx gives 96 and the incoming maximum height
                // is 80, constrainHeight brings minHeight down to 80.
                float min = ((Dp) this.content.invoke()).value;
                long packed = constraints.value;
                int minHeight = ConstraintsFactory.constrainHeight(!Dp.equalsFloat(min, Float.NaN) ? measureContext.roundToPx(min) : 0, packed);
                // The child is measured against a copy of the incoming constraints built with
                // minHeight.
                PlaceableResult placeable = measurable.measure(ConstraintsFactory.copy(constraints.value, 0, 0, minHeight, 0, 11));
                int width = placeable.width;
                int height = placeable.height;
                // No alignment lines are reported, and ContentLambda places the measured child.
                ContentLambda placement = new ContentLambda(placeable, 11);
                return measureContext.layout(width, height, java.util.Collections.emptyMap(), placement);
            }
        }
    }
}
