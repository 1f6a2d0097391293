/*
 * A one-argument function whose kind picks one of several bodies acting on the single captured
 * target. The bodies cover placement, cancel or release on failure, visibility tracking,
 * accessibility labels, continuation cancellation and matrix transforms. Kinds 0 to 9 are matched
 * explicitly, and any other value runs the transform branch. The argument's type depends on the
 * kind, so the kind and target must be paired with matching callers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class DispatchLambda implements Function1 {
   public final int kind;
   public final Object target;

   public DispatchLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Each kind runs a different captured lambda body against the stored target.
   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            // Places the target result at offset 0, 0 within the given receiver.
            StateMachine.apply((StateMachine)arg, (PlaceableResult)this.target, 0, 0);
            return Unit.INSTANCE;
         case 1:
            // The cause is not read; the target is cancelled whatever the throwable is.
            Throwable cancelCause = (Throwable)arg;
            ((Cancelable)this.target).cancel();
            return Unit.INSTANCE;
         case 2:
            int position = ((Number)arg).intValue();
            ((List)this.target).get(position);
            return null;
         case 3:
            NodeCoordinates coordinates = (NodeCoordinates)arg;
            coordinates.getClass();
            Rect2 bounds = ClipDataFactory.visibleBounds(coordinates, true);
            // Visible when it has width and at least a quarter of its height is shown.
            boolean visible = false;
            // The low 32 bits of the packed size are used as the full height. With a height of
            // 200, at least 50 visible pixels are needed, and a height of 0 never counts as
            // visible.
            if(bounds.right - bounds.left > 0.0F && (int)(coordinates.packedSize() & 4294967295L) > 0 && bounds.bottom - bounds.top >= (float)((int)(coordinates.packedSize() & 4294967295L)) * 0.25F) {
               visible = true;
            }

            ((MutableStateFlow)this.target).setValue(Boolean.valueOf(visible));
            return Unit.INSTANCE;
         case 4:
            Throwable failure = (Throwable)arg;
            ((WebSocketCall)this.target).release();
            return Unit.INSTANCE;
         case 5:
            SemanticsPropertyReceiver sportEvent = (SemanticsPropertyReceiver) arg;
            sportEvent.getClass();
            // Builds the label as a fixed prefix followed by the item's label; cases 6 to 8 do the
            // same with their own prefixes.
            SemanticsKt.setContentDescription(sportEvent, "\u0421\u043f\u043e\u0440\u0442: ".concat(((Sport)this.target).label));
            return Unit.INSTANCE;
         case 6:
            SemanticsPropertyReceiver disciplineEvent = (SemanticsPropertyReceiver) arg;
            disciplineEvent.getClass();
            SemanticsKt.setContentDescription(disciplineEvent, "\u0414\u0438\u0441\u0446\u0438\u043f\u043b\u0438\u043d\u0430: ".concat(((Discipline)this.target).label));
            return Unit.INSTANCE;
         case 7:
            SemanticsPropertyReceiver roundEvent = (SemanticsPropertyReceiver) arg;
            roundEvent.getClass();
            SemanticsKt.setContentDescription(roundEvent, "\u0422\u0443\u0440: ".concat(((Tour)this.target).label));
            return Unit.INSTANCE;
         case 8:
            SemanticsPropertyReceiver leagueEvent = (SemanticsPropertyReceiver) arg;
            leagueEvent.getClass();
            SemanticsKt.setContentDescription(leagueEvent, "\u041b\u0438\u0433\u0430: " + (String)this.target);
            return Unit.INSTANCE;
         case 9:
            Throwable error = (Throwable)arg;
            ContinuationHolder holder = (ContinuationHolder)this.target;
            CancellableContinuation continuation = holder.continuation;
            // A null continuation means nothing is waiting, so the cancel is skipped.
            if(continuation != null) {
               continuation.cancel(error);
            }

            // Clears the reference so a later call cannot cancel the same continuation twice.
            holder.continuation = null;
            return Unit.INSTANCE;
         default:
            float[] matrix = ((TransformMatrix)arg).values;
            NodeCoordinates node = (NodeCoordinates)this.target;
            // A detached node has no owner to compute the transform, so the matrix is left
            // untouched.
            if(node.isAttached()) {
               ClipDataFactory.ownerOf(node).transformFrom(node, matrix);
            }

            return Unit.INSTANCE;
      }
   }
}
