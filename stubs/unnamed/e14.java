// Stand-in for the tag-manager script runtime's boolean value.
package unnamed;

public final class e14 implements n44 {
    public final Boolean value;

    public e14(Boolean value) {
        this.value = value;
    }

    public Double i() { return this.value ? 1.0 : 0.0; }

    public String f() { return this.value.toString(); }

    public Boolean d() { return this.value; }
}
