// Stand-in for the library state base that BaseState extends; no file reads a member of it.
package unnamed;

public abstract class StateBase {
}
