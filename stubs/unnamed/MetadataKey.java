// Stand-in for Flogger's MetadataKey: a log record's metadata key, with its label, value class, whether
// it may repeat and whether it is a custom key.
package unnamed;

public class MetadataKey {
    public final String label;
    public final Class clazz;
    public final boolean canRepeat;
    public final boolean isCustom;

    public MetadataKey(String label, Class clazz, boolean canRepeat, boolean isCustom) {
        this.label = label;
        this.clazz = clazz;
        this.canRepeat = canRepeat;
        this.isCustom = isCustom;
    }

    @Override
    public String toString() {
        return getClass().getName() + "/" + label + "[" + clazz.getName() + "]";
    }
}
