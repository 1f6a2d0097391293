package unnamed;

/**
 * What a screen scaffold is laid out from (ComposeBlockLambda kind 14 hands it to
 * ScreenScaffold.render with the modifier and the content). The first commit reads no member of it
 * and makes none.
 */
public final class ScreenSpec {
}
