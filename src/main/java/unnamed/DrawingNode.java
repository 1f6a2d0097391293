/*
 * Node that draws into a Draw scope, with a reset hook that does nothing by default.
 */
package unnamed;

public interface DrawingNode extends DelegatableNode {
   void draw(Draw scope);

   default void onReset() {
   }
}
