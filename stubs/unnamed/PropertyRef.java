// Stand-in for the Kotlin property reference (KProperty) a delegated semantics property is written
// through: only its name.
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
