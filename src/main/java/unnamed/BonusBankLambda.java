/*
 * Renders one of two Compose content blocks, picked by the variant given at construction, using
 * figures from the held BalanceInfo. Variant 0 emits a row with a label and a wallet icon. After
 * that row closes, it emits the balance text, a starting-bank label and, for a positive remainder,
 * a correction section. Any other variant emits a padded column holding PromoBanner. Both bodies
 * either open a reusable node, create or reuse it, apply the node setters, emit children and end
 * the node, or skip the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

/**
 * Each invoke call takes a ContentScope, a Composer and an Integer change mask, in that order, and
 * returns Unit.INSTANCE on every path.
 */
public final class BonusBankLambda implements ThreeArgFunction {
  /**
   * Only 0 selects the balance body; every other value, negative ones included, falls through to
   * the promo body.
   */
  public final int variant;
  public final BalanceInfo colors;

  public BonusBankLambda(BalanceInfo colors, int variant) {
    this.variant = variant;
    this.colors = colors;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
    NoBrush modifier = NoBrush.INSTANCE;
    BalanceInfo colors = this.colors;
    switch (variant) {
      case 0: {
        ContentScope scope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        // Unboxing means a null p3 throws NullPointerException before anything is emitted.
        int changed = (Integer) p3;
        // Dereferences the scope so that a null p1 fails here; the scope is not used anywhere
        // else.
        scope.getClass();
        // When this returns false nothing is emitted, and the else branch calls skipToGroupEnd, so
        // the group's previous output stays in place.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
          MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 6);
          // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves; the
          // result is stored on the node below.
          int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentCompositionLocalMap();
          ChainableStep materializedModifier = ComposedModifier.materialize(composer, fillWidth);
          composer.startReusableNode();
          // composer.inserting chooses between creating the node with nodeFactory and calling
          // useNode. The setup calls that follow run the same way in both variants.
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          // The setters run in a fixed sequence: measure policy, locals, key hash, then
          // Updater.finish, and only after that the modifier. The column branch repeats the same
          // sequence, so keep the two in step.
          Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
          Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
          Integer hash = compositeKeyHash;
          Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash);
          Updater.finish(composer);
          Updater.set(ComposeUiNode.SET_MODIFIER, composer, materializedModifier);
          PredictionLeagueScreen.showLabel("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0439 \u0431\u0430\u043d\u043a", true,
              null, composer, 54, 4);

          // The wallet icon is built once and cached.
          ImageVector walletIcon = MaterialIcons.accountBalanceWallet;
          if (walletIcon == null) {
            // The viewport and the size are both 24 by 24, so the path coordinates below lie on a
            // 24-unit grid.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccountBalanceWallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ImageVectorBuilder.DEFAULT_FILL_TYPE;
            long black = ColorKt.BLACK;
            SolidColor fill = new SolidColor(black);
            VectorPathBuilder path = new VectorPathBuilder();
            // The outer wallet outline is three subpaths, each closed and filled solid black; the
            // tint passed to Icon later decides the colour shown.
            path.moveTo(21.0F, 7.28F);
            path.verticalLineTo(5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineTo(5.0F);
            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-2.28F);
            path.curveToRelative(0.59F, -0.35F, 1.0F, -0.98F, 1.0F, -1.72F);
            path.verticalLineTo(9.0F);
            path.curveToRelative(0.0F, -0.74F, -0.41F, -1.37F, -1.0F, -1.72F);
            path.close();
            path.moveTo(20.0F, 9.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-7.0F);
            path.verticalLineTo(9.0F);
            path.horizontalLineToRelative(7.0F);
            path.close();
            path.moveTo(5.0F, 19.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-6.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(6.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            SolidColor dotFill = new SolidColor(black);
            // The dot is a circle of radius 1.5 drawn as two half-arcs. It moves to (16,12),
            // shifts to (14.5,12), arcs +3 to (17.5,12) and arcs -3 back, so the circle is centred
            // on (16,12).
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(16.0F, 12.0F));
            nodes.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
            nodes.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
            nodes.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
            ImageVectorBuilder.addPath(builder, nodes, dotFill);
            walletIcon = builder.build();
            // Once this static field is set, the null check above skips the whole build on every
            // later call.
            MaterialIcons.accountBalanceWallet = walletIcon;
          }
          long tint = ContentColors.getAccent(composer);
          // The icon is drawn at 18 by 18 in the accent colour. endNode right after it closes the
          // row, so the text that follows is emitted outside the row.
          IconKt.Icon(walletIcon, null, SizeKt.size(modifier, 18.0F), tint, composer, 432, 0);
          composer.endNode();

          // While a bonus transfer animates, the shown balance moves from the base value by the progress.
          TransferSlot bonus = (TransferSlot) composer.consume(BonusTransferDialog.EmptyKey);
          long shownBalance;
          if (bonus != null) {
            BonusTransfer bank = bonus.bank;
            if (bank != null) {
              shownBalance = colors.currentBalance;
              // The provider is read whenever a bank is present, even when the threshold check
              // below fails.
              float progress = ((Number) bonus.provider.get()).floatValue();
              // Only a balance exactly equal to the threshold is animated. For example, baseValue
              // 1000, scale 500 and progress 0.4 give 1000 + round(200) = 1200. Progress 1.7
              // clamps to 1 and gives 1500; progress -0.2 clamps to 0 and gives 1000.
              if (shownBalance == bank.threshold) {
                long baseValue = bank.baseValue;
                float scale = bank.scale;
                shownBalance = baseValue + MathKt.roundToLong(RangesKt.coerceIn(progress, 0.0F, 1.0F) * scale);
              }
            } else {
              shownBalance = colors.currentBalance;
            }
          } else {
            shownBalance = colors.currentBalance;
          }
          String balanceText = TextUtils2.formatThousands(shownBalance).concat(" \u0431\u0430\u043b\u043b\u043e\u0432");
          long valueColor = ContentColors.getAccent(composer);
          FontFamily valueFont = ContentColors.fontFamily;
          long fontSize = TextUnitKt.sp(28);
          FontWeight fontWeight = FontWeight.BOLD;
          ChainableStep tagged = TagModifiers.tagged(TestTagKt.testTag(modifier, "daily-bonus-bank-value"), "daily-bonus-bank-value", composer, 54);
          // layerBlock is stored in the composer and rebuilt only when bonus changes or nothing is
          // stored yet (SlotTable.EMPTY).
          boolean bonusChanged = composer.changedInstance(bonus);
          Object layerBlock = composer.rememberedValue();
          if (bonusChanged || layerBlock == SlotTable.EMPTY) {
            // The new block captures the current bonus, so the layer works from the slot that was
            // in effect at this composition.
            layerBlock = new DispatchFunction(27, bonus);
            composer.updateRememberedValue(layerBlock);
          }
          // The text is bold, 28 sp, in the accent colour and the shared font family; the graphics
          // layer wraps the tagged modifier.
          TextKt.Text(balanceText, GraphicsLayerKt.graphicsLayer(tagged, (Function1) layerBlock), valueColor, fontSize, fontWeight, valueFont, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 1597440, 0, 261928);
          long startingBalance = colors.startingBalance;
          long negativeRemainder = colors.negativeRemainder;
          PredictionLeagueScreen.showLabel("\u0421\u0442\u0430\u0440\u0442\u043e\u0432\u044b\u0439 \u0431\u0430\u043d\u043a: "
              .concat(TextUtils2.formatThousands(startingBalance)), true, null, composer, 48, 4);
          // The correction block appears only for a strictly positive remainder. Each branch opens
          // its own group key and closes it with endReplaceGroup(), so both arms leave the composer
          // balanced.
          if (negativeRemainder > 0L) {
            composer.startReplaceGroup(1238347924);
            PredictionLeagueScreen.SectionTitle("\u041a\u041e\u0420\u0420\u0415\u041a\u0422\u0418\u0420\u041e\u0412\u041a\u0410 \u0420\u0415\u0417\u0423\u041b\u042c\u0422\u0410\u0422\u0410",
                ContentColors.getNegative(composer), composer, 6, 0);
            // The remainder is formatted as a positive number after a fixed prefix, inside a
            // longer fixed message.
            PredictionLeagueScreen.showLabel("\u041e\u0442\u0440\u0438\u0446\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043e\u0441\u0442\u0430\u0442\u043e\u043a: \u2212"
                + TextUtils2.formatThousands(negativeRemainder)
                + ". \u041d\u043e\u0432\u044b\u0435 \u043f\u0430\u0440\u0438 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b. \u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u0438\u0440\u043e\u0432\u043a\u0443; \u0434\u0435\u043d\u044c\u0433\u0438 \u0432\u043d\u043e\u0441\u0438\u0442\u044c \u043d\u0435 \u043d\u0443\u0436\u043d\u043e.",
                false, null, composer, 0, 6);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(1238533397);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        ContentScope itemScope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        itemScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ChainableStep padded = PaddingKt.padding(modifier, 12.0F, 0.0F, 2);
          // Top arrangement and start alignment; the setter sequence below matches the row branch.
          MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
          int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentCompositionLocalMap();
          ChainableStep materializedModifier = ComposedModifier.materialize(composer, padded);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
          Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
          Integer hash = compositeKeyHash;
          Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash);
          Updater.finish(composer);
          Updater.set(ComposeUiNode.SET_MODIFIER, composer, materializedModifier);
          // The whole BalanceInfo is passed on, whereas the row branch reads single fields from
          // it.
          PredictionLeagueScreen.PromoBanner(colors, composer, 0);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
