/*
 * Emits the daily bonus card through a Compose Composer. The outer mode sizes a rounded surface
 * and hands it a fresh mode-0 instance carrying the same two Function0 values, amount and
 * repository. Mode 0 then builds a column with a heading, a muted subtitle, a gradient box holding
 * the coin image, the signed amount, a caption and a collect button. Layout nodes are opened with
 * startReusableNode and must be closed with endNode in reverse order. The repository reaches the
 * screen only through a remembered collector attached to the image's position callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DailyBonusContent implements Function2 {
   public final int mode;
   public final Function0 rewardIcon;
   public final long bonusAmount;
   public final Function0 collectIcon;
   /**
    * Key for the remembered collector: a repository that the composer reports as changed makes it
    * build a new DailyBonusCollector.
    */
   public final FlowRepository onCollect;

   public DailyBonusContent(Function0 rewardIcon, long bonusAmount, Function0 collectIcon, FlowRepository onCollect, int mode) {
      this.mode = mode;
      this.rewardIcon = rewardIcon;
      this.bonusAmount = bonusAmount;
      this.collectIcon = collectIcon;
      this.onCollect = onCollect;
   }

   // Mode 0 draws the card content; any other mode wraps that content in a rounded surface.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
         case 0:
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Bit 0 of changed, and whether its low two bits differ from 2, decide execution; for
            // example changed = 2 gives (0, false) and changed = 3 gives (1, true), and when
            // shouldExecute returns false the whole group is skipped.
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
               ChainableStep insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillWidth, WindowInsetsPaddingKt.systemBars(composer));
               ChainableStep columnModifier = PaddingKt.padding(PaddingKt.padding(insetsModifier, 12.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 24.0F, 5);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.CENTER_HORIZONTALLY, composer, 48);
               // The long compound key hash is folded to an int with Long.hashCode before it is
               // stored on the node.
               Integer keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               ChainableStep materialized = ComposedModifier.materialize(composer, columnModifier);
               composer.startReusableNode();
               // While inserting, a new LayoutNode is created; otherwise the existing node at this
               // slot is reused, and the setters below update it.
               if(composer.inserting) {
                  composer.createNode(LayoutNode.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // The modifier is set last, after Updater.finish, in the same order as for the box
               // below.
               Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, columnPolicy);
               Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
               Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHash);
               Updater.finish(composer);
               Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
               SharedUtils.DailyBonusHeading("Ваш бонус!", this.rewardIcon, composer, 6);
               ChainableStep subtitleModifier = PaddingKt.padding(NoBrush.INSTANCE, 24.0F, 0.0F, 2);
               FontFamily textStyle = ContentColors.fontFamily;
               TextKt.Text("Бонус к сегодняшнему конкурсу", subtitleModifier, ContentColors.getTextMuted(composer), TextUnitKt.sp(13), null, textStyle, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 260968);
               // Width-filling box whose height is width divided by 1.25, so a width of 400 gives
               // a height of 320.
               ChainableStep ratioModifier = AspectRatioKt.aspectRatio(fillWidth, 1.25F);
               long accent = ContentColors.accentColor;
               // Two stops: the accent copied with 0.16, fading to transparent.
               Color3[] gradientStops = new Color3[]{new Color3(ColorKt.copy(0.16F, accent)), new Color3(ColorKt.TRANSPARENT)};
               List list = ListUtils.listOf(gradientStops);
               // the long packs two NaN floats
               ChainableStep boxModifier = BackgroundKt.background(ratioModifier, new GradientBrush(list, 9205357640488583168L, Float.POSITIVE_INFINITY));
               MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
               ChainableStep boxMaterialized = ComposedModifier.materialize(composer, boxModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(LayoutNode.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, boxPolicy);
               Updater.set(ComposeUiNode.SET_LOCALS, composer, boxLocalMap);
               Updater.setCompositeKeyHash(boxKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
               Updater.set(ComposeUiNode.SET_MODIFIER, composer, boxMaterialized);
               // Coin image loaded from a fixed resource id, fitted inside the box and tagged for
               // tests.
               ImageBitmap coins = ImageKt.imageResource(2130968600, composer);
               ChainableStep coinsModifier = TestTagKt.testTag(SizeKt.FILL_MAX_SIZE, "daily-bonus-coin-mountain");
               FlowRepository repository = this.onCollect;
               // The collector is rebuilt when the repository changed or nothing is remembered
               // yet, so the position callback always targets the current repository.
               boolean repositoryChanged = composer.changed(repository);
               Object collector = composer.rememberedValue();
               if(repositoryChanged || collector == SlotTable.EMPTY) {
                  collector = new DailyBonusCollector(repository, 0);
                  composer.updateRememberedValue(collector);
               }

               // Each global position report for the image is passed to the collector, which is
               // how this card reaches the repository.
               ImageKt.Image(coins, null, OnGloballyPositionedModifierKt.onGloballyPositioned(coinsModifier, (Function1)collector), null, ContentScale.Fit, 0.0F, composer, 24632, 104);
               // Closes the box node opened above; the final endNode closes the column.
               composer.endNode();
               // The text is a literal plus sign followed by whatever formatSignedDelta(false,
               // bonusAmount) returns, shown unchanged at 48 sp in the accent color.
               String resultText = "+".concat(RatingComposables.formatSignedDelta(false, this.bonusAmount));
               ChainableStep resultModifier = TestTagKt.testTag(NoBrush.INSTANCE, "daily-bonus-result");
               Object semanticsBlock = composer.rememberedValue();
               // Unlike the collector, the semantics block has no key, so one MappingFunction(15)
               // is created on first composition and reused afterwards.
               if(semanticsBlock == SlotTable.EMPTY) {
                  semanticsBlock = new MappingFunction(15);
                  composer.updateRememberedValue(semanticsBlock);
               }

               TextKt.Text(resultText, SemanticsKt.semantics(resultModifier, false, (Function1)semanticsBlock), ContentColors.getAccent(composer), TextUnitKt.sp(48), FontWeight.NORMAL, textStyle, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 260904);
               TextKt.Text("баллов в дневной банк", PaddingKt.padding(NoBrush.INSTANCE, 0.0F, 4.0F, 0.0F, 28.0F, 5), ContentColors.getTextMuted(composer), TextUnitKt.sp(14), null, textStyle, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 260968);
               // Padded full width, then a minimum height of 50 with a NaN maximum, which leaves
               // the upper bound unspecified, and tagged for tests.
               ChainableStep collectModifier = TestTagKt.testTag(SizeKt.heightIn(PaddingKt.padding(fillWidth, 12.0F, 0.0F, 2), 50.0F, Float.NaN), "daily-bonus-collect");
               Shape collectShape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
               ButtonDefaults colorDefaults = ButtonDefaults.INSTANCE;
               // The button container uses the accent; the second color is a fixed constant.
               ButtonColors buttonColors = ButtonDefaults.buttonColors(accent, ColorKt.Color(4279571717L), 0L, 0L, composer, 12);
               ComposableLambdaImpl buttonSpec = DailyBonusBlock.COLLECT;
               // collectIcon is the Function0 passed to Button as its first argument, and the
               // button's content comes from DailyBonusBlock.COLLECT.
               ButtonKt.Button(this.collectIcon, collectModifier, false, collectShape, buttonColors, null, null, null, buttonSpec, composer, 805306416, 484);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         default:
            Composer outerComposer = (Composer)arg1;
            int outerChanged = (Integer)arg2;
            if(outerComposer.shouldExecute(1 & outerChanged, (outerChanged & 3) != 2)) {
               // The surface fills the padded width and is then given a width of 440.
               ChainableStep surfaceModifier = SizeKt.width(PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 0.0F, 2), 440.0F);
               Shape surfaceShape = RoundedCornerShapeKt.RoundedCornerShape(28.0F);
               long surfaceColor = ContentColors.getSurface(outerComposer);
               // The surface content is a fresh mode-0 instance remembered under a fixed key, so
               // the column above is drawn inside this surface with 28-radius rounded corners.
               SurfaceKt.Surface(surfaceModifier, surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-313679758, new DailyBonusContent(this.rewardIcon, this.bonusAmount, this.collectIcon, this.onCollect, 0), outerComposer), outerComposer, 12582918, 120);
            } else {
               outerComposer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
