/*
 * Holds a kotlinx Waiter unchanged and prints it as WaiterEB(<waiter>).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
   public final Waiter event;

   public WaiterEvent(Waiter event){
      this.event =event;
   }

   @Override
   public String toString(){
      return "WaiterEB(" + this.event +")";
   }
}
