// Stand-in for the library's startable part (outside code) that PairHolder holds and PeriodicScheduler implements:
// start() begins its work.
package unnamed;

public interface Schedulable {
    void start();
}
