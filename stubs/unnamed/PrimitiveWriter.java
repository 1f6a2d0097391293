// Stand-in for Firebase encoders-json's value encoders by kind, as AdapterRegistry registers them:
// kind 0 for String, 1 for Boolean.
package unnamed;

public final class PrimitiveWriter {
    public final int kind;

    public PrimitiveWriter(int kind) {
        this.kind = kind;
    }
}
