package unnamed;

/**
 * A parsed font family resource entry, handed to TypefaceCompatBase.createFromFontInfo; its
 * implementations carry the family's font files.
 */
public interface NodeProvider {
}
