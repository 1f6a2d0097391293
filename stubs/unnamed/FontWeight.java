// Stand-in for Jetpack Compose's FontWeight: a weight from 1 to 1000 (400 normal, 700 bold),
// ordered so that heavier weights compare greater.
package unnamed;

public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight W100 = new FontWeight(100);
    public static final FontWeight W200 = new FontWeight(200);
    public static final FontWeight W300 = new FontWeight(300);
    public static final FontWeight W400 = new FontWeight(400);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight W600 = new FontWeight(600);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight W800 = new FontWeight(800);
    public static final FontWeight W900 = new FontWeight(900);
    public static final FontWeight THIN = W100;
    public static final FontWeight EXTRA_LIGHT = W200;
    public static final FontWeight LIGHT = W300;
    public static final FontWeight NORMAL = W400;
    public static final FontWeight MEDIUM = W500;
    public static final FontWeight SEMI_BOLD = W600;
    public static final FontWeight BOLD = W700;
    public static final FontWeight EXTRA_BOLD = W800;
    public static final FontWeight BLACK = W900;

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
