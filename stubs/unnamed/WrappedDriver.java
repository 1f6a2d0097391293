// Stand-in for Room's wrapper of an androidx.sqlite driver: a driver that hands the work to another.
package unnamed;

public interface WrappedDriver extends SqlDriver {
    SqlDriver unwrap();
}
