package unnamed;

/**
 * One sample that a Resolver keys, interpolates or extrapolates from its newer and older
 * neighbours. The first commit reads no member of it and makes none.
 */
public final class Sample {
}
