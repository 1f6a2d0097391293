// Stand-in for Firebase components' Qualified: a component type under a qualifier annotation (an
// executor kept under @Background, say), the key a component container looks things up by.
package unnamed;

public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && qualifier.equals(((QualifiedKey) other).qualifier)
                && type.equals(((QualifiedKey) other).type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
