// Stand-in for the tag-manager script runtime's boolean value.
package unnamed;

public final class ScriptBoolean implements ScriptValue {
    public final Boolean value;

    public ScriptBoolean(Boolean value) {
        this.value = value;
    }

    public Double asNumber() { return this.value ? 1.0 : 0.0; }

    public String asString() { return this.value.toString(); }

    public Boolean asBoolean() { return this.value; }
}
