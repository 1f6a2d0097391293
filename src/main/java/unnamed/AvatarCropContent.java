package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Column content for the avatar cropper: a square gesture canvas, a fixed hint line, a zoom slider
 * and an optional caption under it.
 */
public final class AvatarCropContent implements Function2 {
    public final Bitmap bitmap;
    public final boolean isExpanded;
    public final FloatValueState zoomState;
    public final FloatValueState panState;
    public final FloatValueState dragState;
    public final String text;

    public AvatarCropContent(Bitmap bitmap, boolean isExpanded, FloatValueState zoomState, FloatValueState panState, FloatValueState dragState, String str) {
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
        // Only the low two bits of the flags decide the second argument: flags 2 gives false,
        // while 0, 1 or 3 give true. Content is emitted only when the call returns true.
        if (composer.Q(changedFlags & 1, (changedFlags & 3) != 2)) {
            HorizontalAlign alignment = Identifier.CenterHorizontally;
            ColumnPolicy measurePolicy = ColumnPolicies.create(Arrangements.TOP, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap composeNodeImpl = composer.l();
            InstanceRegistry modifierRoot = InstanceRegistry.INSTANCE;
            ChainableStep modifier = PaddingModifiers.materialize(composer, modifierRoot);
            UiNodeDefaults.INSTANCE.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactories.LAYOUT_NODE);
            } else {
                composer.m0();
            }
            ColorFactory.set(Identifier.SetMeasurePolicy, composer, measurePolicy);
            ColorFactory.set(Identifier.SetCompositionLocalMap, composer, composeNodeImpl);
            Integer keyHash = hashCode;
            ColorFactory.set(Identifier.SetCompositeKeyHash, composer, keyHash);
            ColorFactory.updateNode(composer);
            ColorFactory.set(Identifier.SetModifier, composer, modifier);

            // Full width with aspect ratio 1.0, so the crop area is always square; the
            // "avatar-crop" tag names it.
            ChainableStep modifierA =
                    ListUtils.testTag(
                            Backgrounds.background(
                                    PaddingModifiers.clip(
                                            EffectRunner.aspectRatio(FillModifiers.MAX_WIDTH, 1.0F),
                                            ClipShapes.DEFAULT),
                                    AppColorTheme.getTertiary(composer),
                                    ObjectUtils.DEFAULT_SHAPE),
                            "avatar-crop");
            // The gesture handler is rebuilt when the expanded flag, any of the three float states
            // or the bitmap changed, or when the slot still holds EMPTY; otherwise the stored one
            // is reused.
            boolean isExpanded = this.isExpanded;
            Boolean expandedKey = isExpanded;
            boolean zO = composer.g(isExpanded);
            FloatValueState zoomState = this.zoomState;
            boolean zF = zO | composer.f(zoomState);
            FloatValueState panState = this.panState;
            boolean zF2 = zF | composer.f(panState);
            FloatValueState dragState = this.dragState;
            boolean zF3 = zF2 | composer.f(dragState);
            Bitmap bitmap = this.bitmap;
            boolean zH = zF3 | composer.h(bitmap);
            Object objN = composer.N();
            EmptySlot emptySlot = ComposerSentinel.EMPTY;
            if (zH || objN == emptySlot) {
                objN = new CropGestureHandler(isExpanded, zoomState, panState, dragState, bitmap);
                composer.j0(objN);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objN;
            PointerInputSettings pointerSettings = PointerInputDefaults.DEFAULT;
            // The bitmap and expanded flag are also given to GestureElement directly, not only
            // captured in the handler.
            ChainableStep modifierR = modifierA.then(new GestureElement(bitmap, expandedKey, null, handler, 4));
            // The draw callback does not depend on isExpanded, so toggling it keeps the same
            // callback instance.
            boolean zH2 = composer.h(bitmap) | composer.f(zoomState) | composer.f(panState) | composer.f(dragState);
            Object objN2 = composer.N();
            if (zH2 || objN2 == emptySlot) {
                objN2 = new CropCallback(bitmap, zoomState, panState, dragState);
                composer.j0(objN2);
            }
            ObjectUtils.canvas(modifierR, (Function1) objN2, composer, 0);
            long fontSize = ColorFactory.sp(12);
            long hintColor = AppColorTheme.getHintColor(composer);
            // The hint is a fixed literal, not a string resource.
            TextRenderer.text(
                    "Переместите или приблизьте фото",
                    PaddingModifiers.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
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
            float fH = zoomState.getFloatValue();
            // The zoom slider is limited to 1.0 through 4.0 and gets the inverse of isExpanded as
            // its fourth argument.
            ModifierRange modifierRange = new ModifierRange(1.0F, 4.0F);
            boolean z2 = !isExpanded;
            ChainableStep modifier$default = ListUtils.testTag(modifierRoot, "avatar-zoom");
            boolean zF4 = composer.f(zoomState) | composer.h(bitmap) | composer.f(panState) | composer.f(dragState);
            Object objN3 = composer.N();
            if (zF4 || objN3 == emptySlot) {
                // Same four inputs as the canvas callback but in a different order, with zoomState
                // first.
                objN3 = new CropCallback(zoomState, bitmap, panState, dragState);
                composer.j0(objN3);
            }
            SliderViews.slider(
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
            // composer.Z.
            String str = this.text;
            if (str != null) {
                composer.Z(142194551);
                TextRenderer.text(
                        str,
                        null,
                        AppColorTheme.getHintColor(composer),
                        ColorFactory.sp(12),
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
                composer.Z(113107993);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
