package unnamed;

/**
 * Supplies a transform run with a continuation, and the ValueStream from getDispatcher.
 */
public interface ActionProvider {
   Object transform(SuspendFunction2 transform, BaseContinuation continuation);

   ValueStream getDispatcher();
}
