// Stand-in for the library's action base `wl4` (raw name) that SequentialAction extends: one action,
// run by a().
package unnamed;

public abstract class wl4 {
    public abstract void a();
}
