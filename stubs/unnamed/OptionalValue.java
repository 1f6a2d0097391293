// Stand-in for Guava's Optional (com.google.common.base.Optional, whose constructor is package-private,
// so the first commit's Present can't extend the served one): a value that may be absent.
package unnamed;

public abstract class OptionalValue {
    public abstract Object get();

    public abstract boolean isPresent();

    public abstract Object orNull();
}
