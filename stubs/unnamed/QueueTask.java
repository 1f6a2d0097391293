// Stand-in for the back-event dispatcher's gesture (guess: navigationevent's event in progress), which
// the dispatcher hands to the entries it adds and removes; no file reads anything of it.
package unnamed;

public final class QueueTask {
}
