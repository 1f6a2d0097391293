// Stand-in for Jetpack Compose's MutableState: writing a new value recomposes its readers.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
