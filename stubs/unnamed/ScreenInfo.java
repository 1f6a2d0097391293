// Stand-in for Play services measurement's screen info (ScreenInfo outside code): one screen's name
// and class, as a ScreenTracker is told of a change between two.
package unnamed;

public final class ScreenInfo {
    public final String name;
    public final String className;

    public ScreenInfo(String name, String className) {
        this.name = name;
        this.className = className;
    }
}
