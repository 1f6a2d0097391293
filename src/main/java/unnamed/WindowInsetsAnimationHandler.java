/*
 * Turns window-insets changes on a view into a one-off insets animation. The constructor seeds
 * lastInsets from the view's root insets. Each onApplyWindowInsets call compares the new insets
 * with lastInsets type by type; when some type only grew or only shrank, it builds an
 * InsetsAnimation, wires listeners to a 0-to-1 ValueAnimator and hands the start to a pre-draw
 * listener. lastInsets then moves to the new insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class WindowInsetsAnimationHandler implements View.OnApplyWindowInsetsListener {
   public final InsetsAnimationCallback tagHolder;
   public InsetsState lastInsets;
   public WindowInsetsAnimationHandler(View view, InsetsAnimationCallback tagHolder) {
      this.tagHolder = tagHolder;
      int marker = ViewInsetsCompat.marker;
      InsetsState rootInsets = RootInsetsAccess.getRootInsets(view);
      InsetsState copy;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // Builds a copy of the root insets with the builder for the running SDK level, newest
         // first; with no root insets, lastInsets starts null.
         copy = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
            : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
            : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
            : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
            : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
            : sdk >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
      } else {
         copy = null;
      }

      this.lastInsets = copy;
   }

   // a view tag under id 2131099744 keeps the insets from being passed on to the view
   @Override
   public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      // Before the first layout nothing animates: the insets are only recorded and passed on.
      if (!v.isLaidOut()) {
         this.lastInsets = InsetsState.of(insets, v);
         if (v.getTag(2131099744) != null) {
            return insets;
         }

         return v.onApplyWindowInsets(insets);
      }

      InsetsState current = InsetsState.of(insets, v);
      BaseInsets currentImpl = current.impl;
      InsetsState previous = this.lastInsets;
      // With no recorded insets, the root insets are tried; if those are also null, the current
      // insets are recorded and applied without animation.
      if (previous == null) {
         int marker = ViewInsetsCompat.marker;
         previous = RootInsetsAccess.getRootInsets(v);
         this.lastInsets = previous;
      }

      if (previous == null) {
         this.lastInsets = current;
         if (v.getTag(2131099744) == null) {
            return v.onApplyWindowInsets(insets);
         }
      } else {
         InsetsAnimationCallback callback = InsetsAnimationSupport.getCallback(v);
         // When the callback already holds exactly these insets, nothing animates and lastInsets
         // is left as it was.
         if (callback != null && Objects.equals((InsetsState)callback.insets, current)) {
            if (v.getTag(2131099744) == null) {
               return v.onApplyWindowInsets(insets);
            }
         } else {
            int[] increased = new int[1];
            int[] decreased = new int[1];
            InsetsState before = this.lastInsets;
            for (int type = 1; type <= 512; type <<= 1) {
               SpecSource newer = currentImpl.getInsets(type);
               SpecSource older = before.impl.getInsets(type);
               int left = newer.left;
               int bottom = newer.bottom;
               int right = newer.right;
               int top = newer.top;
               int oldLeft = older.left;
               int oldBottom = older.bottom;
               int oldRight = older.right;
               int oldTop = older.top;
               int grown;
               // Walking the single-bit types 1 through 512: grown is 1 when any side got larger,
               // and the second test is 1 when any side got smaller.
               if (left <= oldLeft && top <= oldTop && right <= oldRight && bottom <= oldBottom) {
                  grown = 0;
               } else {
                  grown = 1;
               }

               // A type counts only when its sides moved one way. Bottom 0 to 800 with the other
               // sides fixed puts it in increased, and 800 to 0 puts it in decreased. A type with
               // one side up and another down, or with no change, is left out.
               if (grown != (left >= oldLeft && top >= oldTop && right >= oldRight && bottom >= oldBottom ? 0 : 1)) {
                  if (grown != 0) {
                     increased[0] |= type;
                  } else {
                     decreased[0] |= type;
                  }
               }
            }

            int increasedTypes = increased[0];
            int decreasedTypes = decreased[0];
            int changedTypes = increasedTypes | decreasedTypes;
            // No type changed one way only, so the insets are recorded and applied directly.
            if (changedTypes == 0) {
               this.lastInsets = current;
               if (v.getTag(2131099744) == null) {
                  return v.onApplyWindowInsets(insets);
               }
            } else {
               InsetsState start = this.lastInsets;
               // Bit 8 picks the IME interpolators and takes precedence over the 0x207 bits, with
               // showing checked before hiding; no match leaves the interpolator null.
               Interpolator interpolator = (increasedTypes & 8) != 0 ? InsetsAnimationSupport.SHOW_IME_INTERPOLATOR
                  : (decreasedTypes & 8) != 0 ? InsetsAnimationSupport.HIDE_IME_INTERPOLATOR
                  : (increasedTypes & 0x207) != 0 ? InsetsAnimationSupport.SHOW_SYSTEM_INTERPOLATOR
                  : (decreasedTypes & 0x207) != 0 ? InsetsAnimationSupport.HIDE_SYSTEM_INTERPOLATOR : null;
               // Runs 160 ms when bit 8 is among the changed types, otherwise 250 ms.
               InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
               animation.impl.setFraction(0.0F);
               ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
               SpecSource newer = currentImpl.getInsets(changedTypes);
               SpecSource older = start.impl.getInsets(changedTypes);
               // The bounds pair the per-side minimum and maximum of the start and end insets for
               // all changed types: old bottom 0 and new bottom 800 give lower bottom 0 and upper
               // bottom 800.
               int minLeft = Math.min(newer.left, older.left);
               int top = newer.top;
               int oldTop = older.top;
               int minTop = Math.min(top, oldTop);
               int right = newer.right;
               int oldRight = older.right;
               int minRight = Math.min(right, oldRight);
               int bottom = newer.bottom;
               int oldBottom = older.bottom;
               SpecSource lower = SpecSource.of(minLeft, minTop, minRight, Math.min(bottom, oldBottom));
               SpecSource upper = SpecSource.of(Math.max(newer.left, older.left), Math.max(top, oldTop), Math.max(right, oldRight), Math.max(bottom, oldBottom));
               InsetsBounds bounds = new InsetsBounds(lower, upper);
               // Prepare is dispatched before the listeners are attached, and the starter goes to
               // a listener registered both for pre-draw and for attach-state changes.
               InsetsAnimationSupport.dispatchPrepare(v, animation, current, false);
               animator.addUpdateListener(new InsetsUpdateListener(animation, current, start, changedTypes, v));
               animator.addListener(new InsetsEndListener(animation, v));
               AnimationStarter starter = new AnimationStarter(v, animation, bounds, animator, 0);
               if (v != null) {
                  PreDrawRunner listener = new PreDrawRunner(v, starter);
                  v.getViewTreeObserver().addOnPreDrawListener(listener);
                  v.addOnAttachStateChangeListener(listener);
               } else {
                  Errors.nullPointer("view == null");
               }

               // lastInsets becomes the new insets at once, before the animation runs, so the next
               // change is compared with these.
               this.lastInsets = current;
               if (v.getTag(2131099744) == null) {
                  return v.onApplyWindowInsets(insets);
               }
            }
         }
      }

      return insets;
   }
}
