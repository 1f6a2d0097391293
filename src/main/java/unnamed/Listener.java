package unnamed;

public interface Listener {
    void close();

    default void onEvent(Event eventEntity) {
    }

    default int getVersion() {
        return 0;
    }

    default void onProgress(int total, long value) {
    }

    /** A watched background colour changed to color (BackgroundTintView). */
    default void onColorChanged(int color) {
    }
}
