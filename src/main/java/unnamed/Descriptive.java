package unnamed;

public interface Descriptive extends HasStateHolder {
    /**
     * Exposes a Descriptor in addition to what HasStateHolder provides.
     */
    Descriptor getDescriptor();
}
