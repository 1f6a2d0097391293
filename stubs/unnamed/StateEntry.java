// Stand-in for the value OperationHandler kind 25 is handed and ignores; no file shows what it holds.
package unnamed;

public final class StateEntry {
}
