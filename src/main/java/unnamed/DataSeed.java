package unnamed;

/**
 * The sender label and the value of a sample chat message.
 */
public final class DataSeed {
    public final String label;
    public final String value;

    public DataSeed(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
