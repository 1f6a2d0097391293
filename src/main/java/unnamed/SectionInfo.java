package unnamed;

/** The version of the contest's match sections; a new version resets the league filters. */
public final class SectionInfo {
    public final String version;

    public SectionInfo(String version) {
        this.version = version;
    }
}
