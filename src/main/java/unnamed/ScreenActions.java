package unnamed;

/**
 * The actions that ComposeLambdaDispatcher kind 9 hands, with the screen state's content, to
 * HoldLambda.render; nothing creates it yet and no member of it is read.
 */
public final class ScreenActions {
}
