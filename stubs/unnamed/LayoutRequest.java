// Stand-in for the value OperationHandler kind 26 is handed and ignores; no file shows what it holds.
package unnamed;

public final class LayoutRequest {
}
