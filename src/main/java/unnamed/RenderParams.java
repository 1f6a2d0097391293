package unnamed;

/** What ComposeLambdaDispatcher kind 6 hands to ItemCollector.render with its items; no member of it is read. */
public final class RenderParams {
}
