package unnamed;

/** The value ValueMapper 28 takes and does nothing with. */
public final class Details {
}
