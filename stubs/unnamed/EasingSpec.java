// Stand-in for the Compose spec that offsetWith's layout-data element carries; passed on, not read.
package unnamed;

public interface EasingSpec {
}
