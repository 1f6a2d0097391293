package unnamed;

/**
 * An item that OperationHandler's other kinds key by its title; nothing in the code builds one.
 */
public final class PredictionItem {
    public final String title;

    public PredictionItem(String title) {
        this.title = title;
    }
}
