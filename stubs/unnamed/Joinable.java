// Stand-in for what a TrackedEntry's host adds and removes; handed on, not read.
package unnamed;

public interface Joinable {
}
