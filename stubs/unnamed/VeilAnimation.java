// Stand-in for the placeholder (veil) library's animation spec: the files here only pass it along
// with its transition, so it carries nothing of its own.
package unnamed;

public final class VeilAnimation {
}
