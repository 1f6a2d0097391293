// Stand-in for androidx.window's platform object that the window bounds calculator touches before it
// reads the API level: nothing but its instance.
package unnamed;

public final class Platform {
    public static final Platform INSTANCE = new Platform();

    private Platform() {
    }
}
