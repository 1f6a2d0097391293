// Stand-in for Jetpack Compose's PointerEventPass: the pass in which a pointer event is handed on.
package unnamed;

public enum EventInfo {
    Initial, Main, Final
}
