// Stand-in for Jetpack Compose Material's LocalContentColor: the colour (a boxed Color) that content
// below a provider draws with; black when none is provided.
package unnamed;

public final class ContentLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> new Color3(Color3.DEFAULT));

    private ContentLocals() {
    }
}
