// Stand-in for the tag-manager script runtime's number value.
package unnamed;

public final class ScriptNumber implements ScriptValue {
    public final Double value;

    public ScriptNumber(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    public Double asNumber() { return this.value; }

    public String asString() {
        double v = this.value;
        return v == Math.rint(v) && !Double.isInfinite(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    public Boolean asBoolean() { return !this.value.isNaN() && this.value != 0.0; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptNumber && this.value.equals(((ScriptNumber) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
