// Stand-in for the tag-manager script runtime's undefined value.
package unnamed;

public final class ScriptUndefined implements ScriptValue {
    public Double asNumber() { return Double.NaN; }

    public String asString() { return "undefined"; }

    public Boolean asBoolean() { return Boolean.FALSE; }
}
