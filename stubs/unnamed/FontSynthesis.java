// Stand-in for Jetpack Compose's FontSynthesis: which of weight and style the platform may fake, as bits.
package unnamed;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
