/*
 * Lazy-list item body that renders the player found in items at the given index as a clickable,
 * rounded row node. It settles the changed bits for scope and index, keys a movable group by
 * player id, and remembers a per-item shown flag and a click action. It then emits an avatar, the
 * name text, an animated score delta, an image box whose shape depends on rank, and a prize line
 * when projectedPrize is positive. The node and both groups opened at the top are closed at the
 * end, so every start must keep a matching end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class RatingListItem implements Function4 {
    public final List items;
    public final float width;
    public final boolean selected;
    public final RatingState state;
    public final Function1 callback;
    public final String key;
    public final boolean highlighted;
    public final ImageBitmap image;

    public RatingListItem(List list, float f, RatingState state, Function1 callback, String str, boolean selected, boolean highlighted, ImageBitmap image) {
        this.items = list;
        this.width = f;
        this.state = state;
        this.callback = callback;
        this.key = str;
        this.selected = selected;
        this.highlighted = highlighted;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();

        // When the caller has not already settled bits 1 and 2, they record whether scope changed:
        // 4 if it changed, 2 if not.
        int i = intValue2 & 0b110;
        if (i == 0) {
            intValue2 |= composer.changed(scope) ? 4 : 2;
        }
        // In the same way, bits 4 and 5 record the index: 32 if it changed, 16 if not.
        if ((intValue2 & 0b110000) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Mask 146, meaning scope and index unchanged (2 and 16) plus bit 7, gives 0 and false to
        // shouldExecute, so the item can be skipped.
        if (composer.shouldExecute(intValue2 & 0b1, (intValue2 & 0b10010011) != 0b10010010)) {
            PlayerRow playerEntity = (PlayerRow) this.items.get(intValue);

            composer.startReplaceGroup(1660923594);
            String player = playerEntity.playerId;
            String team = playerEntity.displayName;

            long rubles = playerEntity.projectedPrize;
            Integer place = playerEntity.rank;
            // Keying by playerId lets the remembered state below move with the player when the
            // list order changes.
            composer.startMovableGroup(746314841, player);
            Object rememberedValue = composer.rememberedValue();
            Object slot = SlotTable.EMPTY;
            // The shown flag is created as false only when the slot is empty; after that the same
            // MutableState is reused and handed to the image content.
            if (rememberedValue == slot) {
                rememberedValue = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }

            MutableState shown = (MutableState) rememberedValue;
            float f = this.width;
            ChainableStep noBrush = NoBrush.INSTANCE;
            ChainableStep modifier2 = SizeKt.width(noBrush, f);
            RatingState ratingState2 = this.state;
            // Placement uses a 420 ms tween only when the rating state is animated; otherwise the
            // spec is null.
            TweenSpec placementSpec = ratingState2.animated ? TweenSpecKt.tween(420, 0, null) : null;

            scope.getClass();

            ChainableStep clipped = ClipKt.clip(modifier2.then(new InertModifier("animateItem", placementSpec)), RoundedCornerShapeKt.RoundedCornerShape(16.0f));

            Function1 callback3 = this.callback;
            // The non-short-circuit | runs both change checks every time; the EmitAction is
            // rebuilt if either the callback or the player instance changed.
            boolean changed = composer.changed(callback3) | composer.changedInstance(playerEntity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == slot) {
                rememberedValue2 = new EmitAction(0, callback3, playerEntity);

                composer.updateRememberedValue(rememberedValue2);
            }
            ChainableStep modifier3 = ClickableKt.clickable(clipped, false, null, (Function0) rememberedValue2, 15);
            // The test tag is rating-player- followed by the id, for example rating-player-42;
            // only the top padding of 8 is applied.
            ChainableStep padded = PaddingKt.padding(TestTagKt.testTag(modifier3, "rating-player-".concat(player)), 0.0f, 8.0f, 0.0f, 0.0f, 13);

            Alignment verticalBias = Alignment.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.START, verticalBias, composer, 48);

            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentSlot = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, currentSlot);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(hash));

            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Rank 1 gets a 48 avatar; a null rank or any other rank gets 40.
            float f2 = place == null || place.intValue() != 1 ? 40.0f : 48.0f;

            AvatarComposablesKt.AvatarPlaceholder(playerEntity.playerId, team, f2, null, false, composer, 0, 24);
            SpacerKt.Spacer(composer, SizeKt.height(noBrush, 4.0f));

            String text = team.concat(player.equals(this.key) ? "" : "");

            ChainableStep galaxyBorder = SizeKt.FILL_MAX_WIDTH;

            ChainableStep modifier4 = PaddingKt.padding(galaxyBorder, 2.0f, 0.0f, 2);

            FontFamily textStyle = ContentColors.fontFamily;
            long primaryColor = ContentColors.getTextPrimary(composer);
            FontWeight weight = FontWeight.MEDIUM;
            long fontSize = TextUnitKt.sp(12);

            long lineHeight = TextUnitKt.sp(16);

            TextKt.Text(text, modifier4, primaryColor, fontSize, weight, textStyle, 0L, new TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 1597488, 48, 258856);

            long delta = playerEntity.score;
            boolean isSelected = this.selected;
            // The second argument is whether the state's markedPlayers contains this player's id.
            Compares.AnimatedNumber(RatingComposables.formatSignedDelta(isSelected, delta), ratingState2.markedPlayers.contains(player), 0, 0L, TextUnitKt.sp(15), null, composer, 24576, 44);

            // Image box aspect ratio by rank: 1.14 for rank 1, 1.45 for rank 2, and 1.75 for any
            // other rank or a null rank; at full width, a larger ratio gives a shorter box.
            float f3 = 1.75f;
            if (place != null) {
                int i2 = place.intValue();

                if (i2 == 1) {
                    f3 = 1.14f;
                } else if (i2 == 2) {
                    f3 = 1.45f;
                }
            }

            ChainableStep animatable2 = ClipKt.clipToBounds(AspectRatioKt.aspectRatio(galaxyBorder, f3));

            // Variant 1 of EventFactory receives the player, image, shown flag and highlighted
            // flag, and is remembered as the box content under a fixed key.
            EventFactory playerContent = new EventFactory(1, playerEntity, this.image, shown, this.highlighted);
            BoxWithConstraintsKt.BoxWithConstraints(animatable2, null, ComposableLambdaKt.rememberComposableLambda(1102849348, playerContent, composer), composer, 3072);
            // A zero or negative prize skips the text but still opens and closes its own empty
            // replace group, so each branch has a distinct keyed group.
            if (rubles > 0) {
                composer.startReplaceGroup(218642415);

                String price = RatingComposables.formatRubles(rubles).concat(" по сетке");

                ChainableStep priceModifier = PaddingKt.padding(galaxyBorder, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                // Selected items use 12 sp bold primary text; the others use 10 sp normal
                // secondary text.
                long priceFontSize = isSelected ? TextUnitKt.sp(12) : TextUnitKt.sp(10);

                long priceLineHeight = TextUnitKt.sp(16);

                FontWeight priceWeight = isSelected ? FontWeight.BOLD : FontWeight.NORMAL;

                long priceColor;
                // Each colour branch opens its own keyed group, and the single endReplaceGroup
                // after the if closes whichever one was opened.
                if (isSelected) {
                    composer.startReplaceGroup(2085271717);
                    priceColor = ContentColors.getTextPrimary(composer);
                } else {
                    composer.startReplaceGroup(2085272263);
                    priceColor = ContentColors.getTextSecondary(composer);
                }

                composer.endReplaceGroup();

                TextKt.Text(price, priceModifier, priceColor, priceFontSize, priceWeight, textStyle, 0L, new TextAlign(3), priceLineHeight, 0, false, 0, 0, null, composer, 0b110000, 48, 258856);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(218973960);
                composer.endReplaceGroup();
            }

            // Closes the row node first, then the two groups opened at the start, in reverse
            // order.
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
