package unnamed;

/**
 * A labelled value that OperationHandler kind 28 shows as "label: value"; nothing in the code
 * builds one.
 */
public final class ErrorInfo {
    public final String label;
    public final Object value;

    public ErrorInfo(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
