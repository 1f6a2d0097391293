/*
 * Emits one layout node measured as a row with content centred both ways inside padding, then
 * composes content into it; when shouldExecute declines, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A button's inner row (kind 1, BannerContent's mode 0): content in a row padded by padding, centred
 * both ways.
 */
public final class PaddingContent implements Function2 {
    public final int kind;
    public final PaddingValues padding;
    public final ThreeArgFunction content;

    public PaddingContent(int kind, PaddingValues padding, ThreeArgFunction content) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bit 0 of changed is passed as the force flag, and the low two bits equal to 2 let the
        // composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.CENTER, Alignment.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, PaddingKt.padding(NoBrush.INSTANCE, this.padding));
            // The node is opened here and closed by endNode, so whatever content emits in between
            // becomes this node's children.
            composer.startReusableNode();
            // On first composition a new LayoutNode is built; on recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before finish, and the modifier after
            // it, in the order this code keeps.
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Content runs with the shared row scope, so its children are placed by the row policy
            // inside the padding.
            this.content.invoke(ContentScope.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
