package unnamed;

/**
 * One option of a bonus choice: its id and the key of its icon.
 */
public final class BonusOption {
    public final String id;
    public final String iconKey;

    public BonusOption(String id, String iconKey) {
        this.id = id;
        this.iconKey = iconKey;
    }
}
