/*
 * Creates SizeNode instances from an anchor, an alignment and a scale. update copies these into an
 * existing node and resets its width and heights to NaN. It sets both flags true and stores a
 * fixed packed size. When a magnifier exists, it compares the old values with the new ones and
 * remeasures on any difference. Invalidation runs on every update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Equality is by identity. hashCode mixes the anchor, alignment, scale and the fixed values that
 * update writes.
 */
public final class SizeElement extends ModifierNodeElement {
   public final Function1 anchor;
   public final MagnifierFunction alignment;
   public final MagnifierFactory scale;

   public SizeElement(Function1 anchor, MagnifierFunction alignment, MagnifierFactory scale) {
      this.anchor = anchor;
      this.alignment = alignment;
      this.scale = scale;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   @Override
   public final ModifierNode create() {
      return new SizeNode(this.anchor, this.alignment, this.scale);
   }

   @Override
   public final void update(ModifierNode du) {
      SizeNode wo = (SizeNode)du;
      // The old values are captured before being overwritten, so the comparison below can detect a
      // change.
      float oldWidth = wo.width;
      long oldPackedSize = wo.packedSize;
      float oldHeight = wo.height;
      boolean oldWidthSet = wo.widthSet;
      float oldHeightMin = wo.heightMin;
      boolean oldHeightSet = wo.heightSet;
      MagnifierFactory oldScale = wo.scale;
      View oldView = wo.view;
      Density oldDensity = wo.density;
      wo.anchor = this.anchor;
      wo.width = Float.NaN;
      wo.widthSet = true;
      // The same constant is mixed into hashCode.
      wo.packedSize = 9205357640488583168L;
      wo.height = Float.NaN;
      wo.heightMin = Float.NaN;
      wo.heightSet = true;
      wo.alignment = this.alignment;
      MagnifierFactory scale = this.scale;
      wo.scale = scale;
      // The view and density are fetched after the writes and compared against the node's previous
      // ones.
      View view = NodeUtils.requireView(wo);
      Density density = NodeUtils.requireDensity(wo);
      // Remeasuring is considered only when a magnifier exists. Invalidation below runs either
      // way.
      if (wo.magnifier != null) {
         EntryKey key = EntryKeys.MAGNIFIER_POSITION_IN_ROOT;
         // NaN never equals itself, so the width term fires only when the old width was a number
         // and scale.getCanUpdateZoom() is false. Heights are compared with Dp.equalsFloat.
         if ((!Float.isNaN(Float.NaN) || !Float.isNaN(oldWidth)) && Float.NaN != oldWidth && !scale.getCanUpdateZoom()
               || 9205357640488583168L != oldPackedSize || !Dp.equalsFloat(Float.NaN, oldHeight)
               || !Dp.equalsFloat(Float.NaN, oldHeightMin) || true != oldWidthSet || true != oldHeightSet
               || !scale.equals(oldScale) || !view.equals(oldView) || !Intrinsics.areEqual(density, oldDensity)) {
            // For example, an old width of 5.0 with getCanUpdateZoom false triggers this, while an
            // old NaN width leaves the width term false.
            wo.remeasure();
         }
      }

      wo.invalidate();
   }

   @Override
   public final int hashCode() {
      int hash = MiscUtils.combineBooleanHash(FloatHashing.mix(Float.NaN,
            FloatHashing.mix(Float.NaN,
            MiscUtils.combineLongHash(MiscUtils.combineBooleanHash(FloatHashing.mix(Float.NaN, this.anchor.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31),
            31, true);
      // Folds the anchor-based hash, then the alignment, then the scale, each step multiplied by
      // 31.
      int combined = (this.alignment.hashCode() + hash) * 31;
      return this.scale.hashCode() + combined;
   }
}
