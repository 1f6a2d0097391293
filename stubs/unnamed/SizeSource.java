// Stand-in for a Jetpack Compose size read when drawing (a State of a PackedSize).
package unnamed;

public interface SizeSource {
    Object get();
}
