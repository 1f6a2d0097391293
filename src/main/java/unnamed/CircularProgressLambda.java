/*
 * Composable body that emits a single box-layout node. It builds a modifier chain from the
 * captured modifier, shape, colour, stroke width, stroke spec and size, makes it clickable with a
 * ripple, and then creates or reuses a LayoutNode with a top-start box measure policy. After the
 * node's measure policy, locals, key hash and modifier are set, it draws the spinner content from
 * springSpec. When shouldExecute reports false, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final StateSetter setter;
    public final ComposableLambdaImpl springSpec;
    public final Function0 producer;
    public final boolean isIndeterminate;
    public final float sizeDp;
    public final Shape shape;
    public final ChainableStep modifier;
    public final float strokeWidth;
    public final BorderStroke spec;
    public final long color;

    public CircularProgressLambda(ChainableStep modifier, Shape shape, long color, float strokeWidth, BorderStroke spec, StateSetter setter, boolean isIndeterminate, Function0 producer, float sizeDp, ComposableLambdaImpl springSpec) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.spec = spec;
        this.setter = setter;
        this.isIndeterminate = isIndeterminate;
        this.producer = producer;
        this.sizeDp = sizeDp;
        this.springSpec = springSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes bit 0 of the flags and whether the two low bits differ from 0b10 to
        // shouldExecute; flags of 2 give 0 and false, and a false result reaches skipToGroupEnd.
        if (composer.shouldExecute(intValue & 0b1, (intValue & 0b11) != 0b10)) {
            ProgressTheme theme = ProgressTheme.INSTANCE;
            IdentitySentinel sentinel = IdentitySentinel.INSTANCE;
            ChainableStep baseModifier = modifier.then(sentinel);

            long resolvedColor = ProgressMath.resolveColor(this.color, this.strokeWidth, composer);

            Density density = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
            float f = this.sizeDp;
            // The size is converted with the current LocalDensity, so the pixel size depends on
            // the device; at density 2.0, 24 dp becomes 48 px.
            float pixels = density.toPx(f);
            ChainableStep modifier2 = ProgressMath.progressModifier(baseModifier, this.shape, resolvedColor, this.spec, pixels);
            RippleFactory ripple = BorderStrokeDefaults.create(0.0f, 7);
            ChainableStep modifier3 = ProgressMath.wrap(ClickableKt.clickable(modifier2, this.setter, ripple, this.isIndeterminate, null, this.producer, 24));
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, true);
            int currentCompositeKeyHash = Updater.currentCompositeKeyHash(composer);
            CompositionLocalMap slot = composer.currentCompositionLocalMap();

            ChainableStep materialized = ComposedModifier.materialize(composer, modifier3);
            CancellationChecker.zeroSentinel.getClass();

            // A new LayoutNode is created while the composer is inserting, otherwise the existing
            // one is reused; the Updater.set calls below apply to whichever node this selects.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, slot);
            NodeSetter keyHashSetter = ComposeUiNode.SET_KEY_HASH;
            // The key hash is written on insertion, or when the remembered value no longer equals
            // the current hash, so an unchanged hash is not set again on recomposition.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Updater.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
            }
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Runs only after every node setter above has been applied.
            JsonFields.drawSpinner(0, this.springSpec, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
