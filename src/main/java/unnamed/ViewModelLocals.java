package unnamed;

/** The root screen's DeepLinkViewModel, which BetMessages.PredictionsContent provides to the screens under it. */
public final class ViewModelLocals {
    public static final CompositionLocal deepLinkViewModel = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal deepLinkViewModel not present");
    });

    private ViewModelLocals() {
    }
}
