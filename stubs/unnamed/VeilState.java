// Stand-in for Jetpack Compose's FocusRequester: the requester nodes (VeilNode) of the modifiers it
// is set on.
package unnamed;

public final class VeilState {
    public final RectangleList nodes = new RectangleList(new VeilNode[16]);
}
