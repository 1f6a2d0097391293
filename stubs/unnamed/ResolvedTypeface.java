// Stand-in for Jetpack Compose's TypefaceResult: a State whose value is the resolved typeface.
package unnamed;

public interface ResolvedTypeface extends State {
}
