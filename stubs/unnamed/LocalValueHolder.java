// Stand-in for Jetpack Compose's ValueHolder: how a composition local's value is held, read against
// the locals map in effect.
package unnamed;

public interface LocalValueHolder {
    Object get(CompositionLocalMap map);
}
