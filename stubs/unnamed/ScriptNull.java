// Stand-in for the tag-manager script runtime's null value.
package unnamed;

public final class ScriptNull implements ScriptValue {
    public Double asNumber() { return 0.0; }

    public String asString() { return "null"; }

    public Boolean asBoolean() { return Boolean.FALSE; }
}
