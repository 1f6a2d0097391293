/*
 * Updates FutureState fields and ThreadNode links. Each compare-and-set or get-and-reset is made
 * atomic by synchronizing on the holder, so it stays atomic only against other writes that also
 * lock that holder.
 */
package unnamed;

public final class StateFieldUpdater extends AtomicHelper {
   @Override
   public final void setNext(ThreadNode node, ThreadNode next) {
      node.next = next;
   }

   @Override
   public final void setThread(ThreadNode node, Thread thread) {
      node.thread = thread;
   }

   @Override
   public final boolean compareAndSetStatus(FutureState holder, ListenerNode expected, ListenerNode update) {
      synchronized (holder) {
         if (holder.status != expected) {
            return false;
         } else {
            holder.status = update;
            return true;
         }
      }
   }

   @Override
   public final boolean compareAndSetValue(FutureState holder, Object expected, Object update) {
      synchronized (holder) {
         if (holder.value != expected) {
            return false;
         } else {
            holder.value = update;
            return true;
         }
      }
   }

   @Override
   public final boolean compareAndSetHead(FutureState holder, ThreadNode expected, ThreadNode update) {
      synchronized (holder) {
         if (holder.head != expected) {
            return false;
         } else {
            holder.head = update;
            return true;
         }
      }
   }

   @Override
   public final ListenerNode getAndResetStatus(FutureState holder) {
      ListenerNode idle = ListenerNode.sentinel;
      synchronized (holder) {
         ListenerNode previous = holder.status;
         if (previous != idle) {
            holder.status = idle;
         }

         return previous;
      }
   }

   @Override
   public final ThreadNode getAndResetHead(FutureState holder) {
      ThreadNode sentinel = ThreadNode.sentinel;
      synchronized (holder) {
         ThreadNode previous = holder.head;
         if (previous != sentinel) {
            holder.head = sentinel;
         }

         return previous;
      }
   }
}
