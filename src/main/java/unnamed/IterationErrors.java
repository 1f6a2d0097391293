package unnamed;

import java.util.NoSuchElementException;

/**
 * Outlined end of iteration: throws NoSuchElementException.
 */
public final class IterationErrors {

    public static final void noSuchElement() {
        throw new NoSuchElementException();
    }
}
