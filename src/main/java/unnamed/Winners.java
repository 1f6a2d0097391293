package unnamed;

/**
 * The winners line that ValueWrapper kind 0 shows in the accent colour; its text is what it prints
 * as (the caller takes it through String.valueOf).
 */
public final class Winners {
    public final String text;

    public Winners(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
