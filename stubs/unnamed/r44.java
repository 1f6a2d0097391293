// Stand-in for the tag-manager script runtime's string value.
package unnamed;

public final class r44 implements n44 {
    public final String value;

    public r44(String value) {
        this.value = value == null ? "" : value;
    }

    public Double i() {
        if (this.value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(this.value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String f() { return this.value; }

    public Boolean d() { return !this.value.isEmpty(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof r44 && this.value.equals(((r44) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
