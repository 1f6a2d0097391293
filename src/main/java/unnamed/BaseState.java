/*
 * Empty abstract subclass of StateBase that adds no members or behavior.
 */
package unnamed;

public abstract class BaseState extends StateBase {

    public BaseState() {
    }
}
