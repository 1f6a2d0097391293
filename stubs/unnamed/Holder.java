// Stand-in for a Compose background node's holder of its defaults (the provider whose brush it draws with).
package unnamed;

import java.util.function.Supplier;

public final class Holder {
    public Supplier<Object> provider;
}
