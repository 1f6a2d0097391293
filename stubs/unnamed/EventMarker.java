// Stand-in for the value OperationHandler kind 5 answers true for; no file shows what it holds.
package unnamed;

public final class EventMarker {
}
