// Stand-in for the instance of a Compose material tokens object (TokenSet).
package unnamed;

public final class TokenSets {
    public static final TokenSet DEFAULT = new TokenSet();

    private TokenSets() {
    }
}
