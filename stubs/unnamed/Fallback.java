// Stand-in for the last resolver of StartupInitializer's resolver chain: it resolves nothing itself.
package unnamed;

public final class Fallback {
}
