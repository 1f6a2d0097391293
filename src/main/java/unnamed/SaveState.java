package unnamed;

/**
 * Whether a save is running; the save button stays disabled meanwhile.
 */
public final class SaveState {
    public final boolean isSaving;

    public SaveState(boolean isSaving) {
        this.isSaving = isSaving;
    }
}
