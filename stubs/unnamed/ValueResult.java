// Stand-in for the result that ValueCallable wraps a value in; no file tells more of it.
package unnamed;

public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
