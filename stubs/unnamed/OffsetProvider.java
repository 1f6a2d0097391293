// Stand-in for Compose foundation's OffsetProvider: where a text selection handle points (an Offset,
// packed floats).
package unnamed;

public interface OffsetProvider {
    long provide();
}
