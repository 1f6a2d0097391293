// Stand-in for the library's action base `wl4` (raw name) that SequentialAction extends: one action,
// run by run().
package unnamed;

public abstract class ActionBase {
    public abstract void run();
}
