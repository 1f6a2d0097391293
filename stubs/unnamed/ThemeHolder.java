// Stand-in for the themed resource cache that AppCompat's resources flusher empties (TaskDispatcher
// kind 0): it only gives the lock its entries are cleared under.
package unnamed;

public final class ThemeHolder {
}
