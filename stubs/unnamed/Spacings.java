// Stand-in for the spacing tokens (dp) of the library layout that ContentRowLayout places; MEDIUM
// is taken as 8 dp (a guess: the code gives no value).
package unnamed;

public final class Spacings {
    public static final float MEDIUM = 8.0f;

    private Spacings() {
    }
}
