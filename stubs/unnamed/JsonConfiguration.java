// Stand-in for kotlinx.serialization's JsonConfiguration: the JSON codec's option flags, kept as given.
package unnamed;

public final class JsonConfiguration {
    public final int flags;

    public JsonConfiguration(int flags) {
        this.flags = flags;
    }
}
