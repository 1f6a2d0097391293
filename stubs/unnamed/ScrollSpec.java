// Stand-in for the Compose scroll settings that scrollableWith's element carries; passed on, not read.
package unnamed;

public interface ScrollSpec {
}
