/*
 * Emits a table header as a three-argument composable lambda that takes a content scope, the
 * Composer and change flags. The captured font scale picks the layout: above 1.25 it is a padded
 * column of two texts, and otherwise a padded row of three labels. useResult only switches the
 * caption of the score text. Each branch opens a replace group and a reusable layout node, sets
 * the node's measure policy, locals, key hash and modifier, emits its texts, then closes the node
 * and the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContestTableHeader implements Function3 {
  /**
   * Compared with 1.25 to pick the layout; for example, 1.3 gives the stacked column and 1.0 gives
   * the three-label row.
   */
  public final float fontScale;
  /**
   * Picks between two alternative captions for the score text in both layouts.
   */
  public final boolean useResult;

  public ContestTableHeader(float fontScale, boolean useResult) {
    this.fontScale = fontScale;
    this.useResult = useResult;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    // The four node setters are read once here and applied to whichever node the chosen branch
    // opens.
    NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
    NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
    NodeSetter setCompositionLocals = ComposeUiNode.SET_LOCALS;
    NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
    ContentScope scope = (ContentScope) arg1;
    Composer composer = (Composer) arg2;
    // Worked case: changed = 16 gives (16 & 0x11) == 16, so the second argument below is false,
    // and changed & 1 is 0.
    int changed = (Integer) arg3;
    // getClass() only dereferences scope, so a null scope throws here; the scope is not read
    // otherwise.
    scope.getClass();
    // When shouldExecute returns false nothing is emitted and composer.skipToGroupEnd() is called
    // instead.
    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      float fontScale = this.fontScale;
      boolean useResult = this.useResult;
      // Factory that createNode uses when the composer is inserting rather than reusing a node.
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      // At large font scales the header shows two stacked texts instead of three columns
      if (fontScale > 1.25F) {
        // Each branch has its own group key, so the column's slots are not matched against the
        // row's when fontScale crosses 1.25.
        composer.startReplaceGroup(1402404600);
        // Full width with padding of 12 and 4; the row branch builds the same modifier.
        ChainableStep paddedModifier = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 4.0F);
        // Column children are spaced 4 apart and aligned to the start.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
        // The 64-bit compound key is folded to an int for the key-hash setter.
        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
        // The modifier is materialized against this composer before it is set on the node.
        ChainableStep materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        // With composer.inserting set the node is built from nodeFactory; otherwise useNode is called
        // instead of creating one.
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        // These setters run in a fixed order after the node is opened; the modifier goes last,
        // after Updater.finish.
        Updater.set(setMeasurePolicy, composer, columnPolicy);
        Updater.set(setCompositionLocals, composer, compositionLocals);
        Updater.set(setCompositeKeyHash, composer, compositeKeyHash);
        Updater.finish(composer);
        Updater.set(setModifier, composer, materializedModifier);
        // The title uses the secondary text colour at 14 sp in semi-bold; the caption below it
        // uses the tertiary colour at 11 sp.
        long titleColor = ContentColors.getTextSecondary(composer);
        FontFamily titleFamily = ContentColors.fontFamily;
        FontWeight titleWeight = FontWeight.SEMI_BOLD;
        TextKt.Text("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", null, titleColor, TextUnitKt.sp(14), titleWeight, titleFamily, 0L, null, 0L,
            0, false, 0, 0, null, composer, 1597446, 0, 261930);
        TextKt.Text(useResult ? "\u041c\u0435\u0441\u0442\u043e \u00b7 \u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442, \u0431\u0430\u043b\u043b\u044b"
                : "\u041c\u0435\u0441\u0442\u043e \u00b7 \u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b",
            null, ContentColors.getTextTertiary(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
            262122);
        // endNode() then endReplaceGroup() close what startReusableNode and startReplaceGroup opened,
        // and both branches must end with this pair.
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1402418353);
        ChainableStep paddedModifier = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 4.0F);
        // Row children are placed from the start and aligned to the top.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
        ChainableStep materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        Updater.set(setMeasurePolicy, composer, rowPolicy);
        Updater.set(setCompositionLocals, composer, compositionLocals);
        Updater.set(setCompositeKeyHash, composer, compositeKeyHash);
        Updater.finish(composer);
        Updater.set(setModifier, composer, materializedModifier);
        // The first label has a fixed width of 36.
        TextKt.Text("#", SizeKt.width(NoBrush.INSTANCE, 36.0F), ContentColors.getTextTertiary(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 24630, 0, 262120);
        // The weighted LayoutWeightElement modifier lets this middle text take the width left by the fixed-width
        // first column.
        TextKt.Text("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a", new LayoutWeightElement(1.0F, true), ContentColors.getTextTertiary(composer), TextUnitKt.sp(11),
            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
        // The last label keeps its natural width beside the weighted middle one; its text depends
        // on useResult.
        TextKt.Text(useResult ? "\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442, \u0431\u0430\u043b\u043b\u044b"
                : "\u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b", null, ContentColors.getTextTertiary(composer), TextUnitKt.sp(11), null,
            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        composer.endNode();
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    // Both the emitting and the skipping path return the same Unit.INSTANCE value.
    return Unit.INSTANCE;
  }
}
