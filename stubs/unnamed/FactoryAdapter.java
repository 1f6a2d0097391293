// Stand-in for Firebase encoders-json's fallback encoder (kind 0), which AdapterRegistry uses for a
// class with no encoder of its own: it refuses the value.
package unnamed;

import java.io.IOException;

public final class FactoryAdapter implements Encoder {
    public final int kind;

    public FactoryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
