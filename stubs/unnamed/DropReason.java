// Stand-in for datatransport's LogEventDropped.Reason as DatabaseQueryTask records it, with its number.
package unnamed;

public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
