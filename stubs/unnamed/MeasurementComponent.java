// Stand-in for the Play services measurement part that a consent clear resets (outside code).
package unnamed;

public interface MeasurementComponent {
    void reset();
}
