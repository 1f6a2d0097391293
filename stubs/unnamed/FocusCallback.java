// Stand-in for the library's window-focus callback that FocusAttachAction registers: told the root's
// id, its stored FocusState and whether its window has focus.
package unnamed;

public interface FocusCallback {
    void onFocusChanged(String rootId, FocusState state, boolean windowFocused);
}
