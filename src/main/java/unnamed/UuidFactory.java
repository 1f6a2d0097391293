package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new random UUID on each call; a popup host keeps the first one as its id.
 */
public final class UuidFactory implements Function0 {
    public final int kind;

    public UuidFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
