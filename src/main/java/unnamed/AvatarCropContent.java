/*
 * Composes a square avatar crop editor as a centered column: a canvas that draws the bitmap and
 * reacts to pointer gestures, a hint line, a zoom slider and an optional caption. Zoom, pan and
 * drag values live in three FloatState objects. The gesture handler, the canvas draw callback and
 * the slider callback all share them, so a change made through one shows in the others on the next
 * draw. Each callback is kept in the composer's slot table and rebuilt only when one of its inputs
 * changes. The body opens a layout node, adds its children in order and closes it with endNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composable content lambda taking a Composer and boxed changed-flag bits. All of its inputs are
 * fixed at construction.
 */
public final class AvatarCropContent implements Function2 {
    public final Bitmap bitmap;
    public final boolean isExpanded;
    public final FloatState zoomState;
    public final FloatState panState;
    public final FloatState dragState;
    public final String text;

    public AvatarCropContent(Bitmap bitmap, boolean isExpanded, FloatState zoomState, FloatState panState, FloatState dragState, String str) {
        this.bitmap = bitmap;
        this.isExpanded = isExpanded;
        this.zoomState = zoomState;
        this.panState = panState;
        this.dragState = dragState;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // When shouldExecute declines, the else branch calls skipToGroupEnd, so the composer keeps
        // the output this group produced last time.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Alignment alignment = Alignment.CENTER_HORIZONTALLY;
            // The column stacks its children from the top and centers each one horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composeNodeImpl = composer.currentCompositionLocalMap();
            NoBrush modifierRoot = NoBrush.INSTANCE;
            ChainableStep modifier = ComposedModifier.materialize(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            // The existing layout node is reused on recomposition and a new one is created only
            // while inserting. The setters below then push the measure policy, locals, key hash
            // and modifier into that node before any child is added.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, composeNodeImpl);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHash);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);

            // FILL_MAX_WIDTH plus a 1.0 aspect ratio makes the crop area a square as wide as the
            // column, clipped to a rectangle on a surface-colored background. The test tag lets UI
            // tests find it.
            ChainableStep modifierA =
                    TestTagKt.testTag(
                            BackgroundKt.background(
                                    ClipKt.clip(
                                            AspectRatioKt.aspectRatio(SizeKt.FILL_MAX_WIDTH, 1.0F),
                                            Shapes.RECTANGLE),
                                    ContentColors.getSurfaceHigh(composer),
                                    Shapes.RECTANGLE),
                            "avatar-crop");
            boolean isExpanded = this.isExpanded;
            Boolean expandedKey = isExpanded;
            // The five change checks are ORed, so the gesture handler is rebuilt when any of its
            // inputs changes or when the slot is still empty on first composition. Otherwise the
            // remembered handler is reused.
            boolean zO = composer.changed(isExpanded);
            FloatState zoomState = this.zoomState;
            boolean zF = zO | composer.changed(zoomState);
            FloatState panState = this.panState;
            boolean zF2 = zF | composer.changed(panState);
            FloatState dragState = this.dragState;
            boolean zF3 = zF2 | composer.changed(dragState);
            Bitmap bitmap = this.bitmap;
            boolean zH = zF3 | composer.changedInstance(bitmap);
            Object objN = composer.rememberedValue();
            EmptySlot emptySlot = SlotTable.EMPTY;
            if (zH || objN == emptySlot) {
                objN = new CropGestureHandler(isExpanded, zoomState, panState, dragState, bitmap);
                composer.updateRememberedValue(objN);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objN;
            // The bitmap and expanded flag are also given to pointerInput directly as its keys, not
            // only captured in the handler.
            ChainableStep modifierR = SuspendingPointerInputFilterKt.pointerInput(modifierA, bitmap, expandedKey, handler);
            // The draw callback depends on the bitmap and the three states but not on the expanded
            // flag, so toggling expansion alone keeps the same callback instance.
            boolean zH2 = composer.changedInstance(bitmap) | composer.changed(zoomState) | composer.changed(panState) | composer.changed(dragState);
            Object objN2 = composer.rememberedValue();
            if (zH2 || objN2 == emptySlot) {
                objN2 = new CropCallback(bitmap, zoomState, panState, dragState);
                composer.updateRememberedValue(objN2);
            }
            CanvasKt.Canvas(modifierR, (Function1) objN2, composer, 0);
            // The hint uses 12 sp muted text, with 12 of top padding to separate it from the
            // canvas.
            long fontSize = TextUnitKt.sp(12);
            long hintColor = ContentColors.getTextMuted(composer);
            TextKt.Text(
                    "Переместите или приблизьте фото",
                    PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    hintColor,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24630,
                    0,
                    262120);
            // The slider shows the current zoom clamped to the range 1 to 4. It is enabled only
            // while the editor is not expanded, because z2 is the negated flag.
            float fH = zoomState.getFloatValue();
            ClosedFloatingPointRange<Float> modifierRange = RangesKt.rangeTo(1.0F, 4.0F);
            boolean z2 = !isExpanded;
            ChainableStep modifier$default = TestTagKt.testTag(modifierRoot, "avatar-zoom");
            // The slider's value-change callback is a separate CropCallback held in its own slot.
            // It is built from the zoom state, bitmap, pan and drag states and rebuilt when any of
            // them changes.
            boolean zF4 = composer.changed(zoomState) | composer.changedInstance(bitmap) | composer.changed(panState) | composer.changed(dragState);
            Object objN3 = composer.rememberedValue();
            if (zF4 || objN3 == emptySlot) {
                objN3 = new CropCallback(zoomState, bitmap, panState, dragState);
                composer.updateRememberedValue(objN3);
            }
            SliderKt.Slider(
                    fH,
                    (Function1) objN3,
                    modifier$default,
                    z2,
                    modifierRange,
                    null,
                    null,
                    composer,
                    384);
            // The caption appears only for non-null text; each branch passes its own constant to
            // composer.startReplaceGroup.
            String str = this.text;
            if (str != null) {
                composer.startReplaceGroup(142194551);
                TextKt.Text(
                        str,
                        null,
                        ContentColors.getTextMuted(composer),
                        TextUnitKt.sp(12),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122);
            } else {
                composer.startReplaceGroup(113107993);
            }
            // Closes whichever replace group was opened just above; endNode then closes the column
            // node started at the top.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
