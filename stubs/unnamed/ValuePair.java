// Stand-in for the two-value source whose first or second value ValueCallable returns (it named it
// ValueSource, in the build an execution config's provider); no file tells which library it is from.
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
