// Stand-in for a Compose material tokens object (such as IconButtonTokens); the stand-in reads no
// token through it.
package unnamed;

public final class TokenSet {
}
