// Stand-in for Jetpack Compose's FontFamily.Resolver: a family, weight, style and synthesis to a typeface result.
package unnamed;

public interface FontResolver {
    ResolvedTypeface resolve(FontSource fontFamily, FontWeight weight, int style, int synthesis);
}
