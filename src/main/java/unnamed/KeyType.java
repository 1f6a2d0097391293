package unnamed;

/**
 * A key kept in the ordered registry (StateHolderHolder.state), known by its value.
 */
public abstract class KeyType {
    public final int value;

    public KeyType(int value) {
        this.value = value;
    }
}
