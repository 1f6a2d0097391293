package unnamed;

/**
 * What the update section is shown with beside the update's state (ComposeBlockLambda kind 1 hands
 * it to ClipDataFactory.renderSection). The first commit reads no member of it and makes none.
 */
public final class UiConfig {
}
