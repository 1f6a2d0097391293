package unnamed;

import android.util.SparseArray;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Equality is by identity, and hashCode is a constant, so every instance hashes alike.
 */
public final class RectCallbackNode extends ModifierNodeElement {
   public RectTargetNode node;
   /**
    * Created on the first observeRect call and then reused. Later calls skip registration and only
    * await it.
    */
   public CompletableDeferred delegate;

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode create() {
      return new RectTargetNode(this);
   }

   @Override
   public final void update(ModifierNode du) {
      RectTargetNode targetNode = (RectTargetNode) du;
   }

   public final Object observeRect(Continuation continuation) {
      CompletableDeferred signal = this.delegate;
      // Registration runs only on this first call. If the target is not attached at that moment,
      // the deferred still exists, so later calls never register an entry.
      if (signal == null) {
         signal = CompletableDeferredKt.CompletableDeferred((Job) null);
         this.delegate = signal;
         RectTargetNode target = this.node;
         if (target != null && target.isAttached()) {
            RectCallbackNode owner = target.owner;
            RectObserver observer = new RectObserver(3, target, owner);
            LayoutNode layoutNode = FocusOwnerHolder.requireLayoutNode(target);
            int nodeId = layoutNode.semanticsId;
            RectManager rectManager = ((RootView) NodeUtils.requireView(target)).getRectManager();
            ThrottledCallbacks monitor = rectManager.monitor;
            SparseArray table = (SparseArray) monitor.table;
            RectEntry entry = new RectEntry(monitor, nodeId, target, observer);
            // Entries are keyed by semantics id, and the first entry for an id becomes the head of
            // its chain.
            Object existing = table.get(nodeId);
            if (existing == null) {
               table.put(nodeId, entry);
               existing = entry;
            }

            RectEntry last = (RectEntry) existing;
            // When a head already existed, the new entry is linked after the current tail, forming
            // a singly linked chain per id.
            if (last != entry) {
               // Append the new entry to the end of the chain for this node id.
               while (true) {
                  RectEntry next = last.next;
                  if (next == null) {
                     break;
                  }

                  last = next;
               }

               last.next = entry;
            }

            LayoutNode parentNode = FocusOwnerHolder.requireLayoutNode(target.parent);
            if (parentNode.semanticsId != -4) {
               Slots slots = rectManager.slots;
               int index = rectManager.indexOf(parentNode);
               long[] headers = (long[]) slots.headers;
               // The parent's entry sits two longs past its index. Bits 63 and 60 are cleared and
               // then set, and the other 62 bits are left as they were.
               int slot = index + 2;
               // Sets the two flag bits of the parent's slot entry.
               headers[slot] = headers[slot] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }

            // The manager is marked dirty before flush is called. Afterwards the target keeps a
            // reference to its entry.
            rectManager.dirty = true;
            rectManager.flush();
            target.entry = entry;
         }
      }

      Object result = signal.await(continuation);
      // A suspended marker is passed straight back so the caller suspends. Any completed result is
      // replaced by Unit.INSTANCE.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final int hashCode() {
      return 234;
   }
}
