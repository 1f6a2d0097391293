// Stand-in for a Compose foundation text context menu provider (the default dropdown's): it keeps the
// menu content it would show. The stand-in shows no text context menu, so nothing is ever open in it.
package unnamed;

public final class ContentHolder {
    public final ComposableLambdaImpl content;

    public ContentHolder(ComposableLambdaImpl content) {
        this.content = content;
    }

    /** Closes a shown menu; none is ever shown. */
    public void close() {
    }
}
