// Stand-in for Compose foundation's text context menu locals: the toolbar provider (PRIMARY_HANDLE) and
// the dropdown provider (CONTENT_HOLDER), LocalSelectionRegistrar (HANDLER); null where none is provided.
package unnamed;

public final class SelectionLocals {
    public static final CompositionLocal PRIMARY_HANDLE = new CompositionLocal(() -> null);
    public static final CompositionLocal CONTENT_HOLDER = new CompositionLocal(() -> null);
    /** The selection handler (SelectionHandler) of a selection container; none outside one. */
    public static final CompositionLocal HANDLER = new CompositionLocal(() -> null);

    private SelectionLocals() {
    }
}
