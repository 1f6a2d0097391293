// Stand-in for the tag-manager script runtime's string value.
package unnamed;

public final class ScriptString implements ScriptValue {
    public final String value;

    public ScriptString(String value) {
        this.value = value == null ? "" : value;
    }

    public Double asNumber() {
        if (this.value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(this.value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String asString() { return this.value; }

    public Boolean asBoolean() { return !this.value.isEmpty(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptString && this.value.equals(((ScriptString) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
