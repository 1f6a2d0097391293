/*
 * Carries seven settings for a SelectableNode. create turns them into a new node and update copies
 * them into a reused one. equals and hashCode cover the same seven fields, so elements differing
 * in any setting compare unequal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Element describing a SelectableNode; equal elements let an existing node be reused through update
 * instead of create.
 */
final class ModifierElement extends ModifierNodeElement {
   /**
    * Compared by identity in equals, so two elements built with distinct but equivalent lambdas
    * are unequal; must be non-null because hashCode calls its hashCode.
    */
   public final Function0 owner;
   public final boolean enabled;
   public final MutableInteractionSource shape;
   public final RippleFactory alignment;
   public final boolean clip;
   public final boolean focusable;
   public final SemanticRole interactionSource;

   public ModifierElement(boolean enabled, MutableInteractionSource shape, RippleFactory alignment, boolean clip, boolean focusable, SemanticRole interactionSource, Function0 owner) {
      this.enabled = enabled;
      this.shape = shape;
      this.alignment = alignment;
      this.clip = clip;
      this.focusable = focusable;
      this.interactionSource = interactionSource;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ModifierElement.class == other.getClass()) {
         ModifierElement that = (ModifierElement)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (!ObjectUtils.areEqual(this.shape, that.shape)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.alignment, that.alignment)) {
            return false;
         } else if (this.clip != that.clip) {
            return false;
         } else if (this.focusable != that.focusable) {
            return false;
         } else if (!ObjectUtils.areEqual(this.interactionSource, that.interactionSource)) {
            return false;
         } else {
            return this.owner == that.owner;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int enabledHash = Boolean.hashCode(this.enabled);
      int shapeHash;
      if (this.shape != null) {
         shapeHash = this.shape.hashCode();
      } else {
         shapeHash = 0;
      }

      int alignmentHash;
      if (this.alignment != null) {
         alignmentHash = this.alignment.hashCode();
      } else {
         alignmentHash = 0;
      }

      // Folds enabled, shape, alignment, clip and focusable with multiplier 31 in the same order
      // as equals; interactionSource then contributes through its int value, and owner is added
      // last.
      int hash = MiscUtils.combineBooleanHash(MiscUtils.combineBooleanHash(((enabledHash * 31 + shapeHash) * 31 + alignmentHash) * 31, 31, this.clip), 31, this.focusable);
      int sourceHash;
      if (this.interactionSource != null) {
         sourceHash = Integer.hashCode(this.interactionSource.value);
      } else {
         sourceHash = 0;
      }

      return (hash + sourceHash) * 31 + this.owner.hashCode();
   }

   @Override
   public final ModifierNode create() {
      Function0 owner = this.owner;
      MutableInteractionSource shape = this.shape;
      RippleFactory alignment = this.alignment;
      boolean clip = this.clip;
      boolean focusable = this.focusable;
      SemanticRole interactionSource = this.interactionSource;
      // The fifth constructor argument is always null here and in update; selected is set after
      // construction from enabled.
      SelectableNode node = new SelectableNode(shape, alignment, clip, focusable, null, interactionSource, owner);
      node.selected = this.enabled;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      SelectableNode node = (SelectableNode)modifierNode;
      // Only a real change of selected triggers finishWork on the node, and this happens before
      // the remaining settings are applied; an unchanged enabled skips it.
      if (node.selected != this.enabled) {
         node.selected = this.enabled;
         TextUtils2.finishWork(node);
      }

      // All other settings are passed on every update, whether or not they changed.
      node.update(this.shape, this.alignment, this.clip, this.focusable, null, this.interactionSource, this.owner);
   }
}
