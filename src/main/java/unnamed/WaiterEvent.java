package unnamed;

public final class WaiterEvent {
   public final ValueWaiter event;

   public WaiterEvent(ValueWaiter event){
      this.event =event;
   }

   @Override
   public String toString(){
      // Prints the waiter's own string form inside the label.
      return "WaiterEB(" + this.event +")";
   }
}
