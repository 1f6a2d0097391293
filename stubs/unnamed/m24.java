// Stand-in for the tag-manager script runtime's number value.
package unnamed;

public final class m24 implements n44 {
    public final Double value;

    public m24(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    public Double i() { return this.value; }

    public String f() {
        double v = this.value;
        return v == Math.rint(v) && !Double.isInfinite(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    public Boolean d() { return !this.value.isNaN() && this.value != 0.0; }

    @Override
    public boolean equals(Object other) {
        return other instanceof m24 && this.value.equals(((m24) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
