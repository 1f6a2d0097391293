/*
 * Draws a 23-unit square canvas tinted by state: the primary text color faded when dimmed, the
 * accent color when highlighted, and the primary text color otherwise. The draw callback is kept
 * in the composer's remembered slot and rebuilt only when the chosen color changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final boolean dimmed;
    public final boolean highlighted;
    public ConditionalContent(boolean z, boolean z2) {
        this.dimmed = z;
        this.highlighted = z2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // When the changed flags show there is nothing to redo, the whole body is skipped with
        // skipToGroupEnd.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            boolean z = this.highlighted;
            boolean z2 = this.dimmed;
            // Dimmed wins over highlighted, so with both true the result is the text color at 0.35
            // alpha. Each branch opens its own replace group so its slots stay separate.
            if (z2) {
                composer.startReplaceGroup(694993105);
                j = ColorKt.copy(0.35f, ContentColors.getTextPrimary(composer));
            } else if (z) {
                composer.startReplaceGroup(694994342);
                j = ContentColors.getAccent(composer);
            } else {
                composer.startReplaceGroup(694994764);
                j = ContentColors.getTextPrimary(composer);
            }
            composer.endReplaceGroup();
            ChainableStep modifierF = SizeKt.size(NoBrush.INSTANCE, 23.0f);
            boolean zE = composer.changed(j);
            Object objN = composer.rememberedValue();
            // A new drawer is built on first composition, when the slot still holds the EMPTY
            // marker, or whenever the color key changed.
            if (zE || objN == SlotTable.EMPTY) {
                objN = new ColorDrawer(3, j);
                composer.updateRememberedValue(objN);
            }
            CanvasKt.Canvas(modifierF, (Function1) objN, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
