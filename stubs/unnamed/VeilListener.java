// Stand-in for the placeholder (veil) library's listener: an animated value (a State) that a
// transition keeps registered while an effect holds it.
package unnamed;

public interface VeilListener extends State {
}
