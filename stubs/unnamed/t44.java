// Stand-in for the tag-manager script runtime's undefined value.
package unnamed;

public final class t44 implements n44 {
    public Double i() { return Double.NaN; }

    public String f() { return "undefined"; }

    public Boolean d() { return Boolean.FALSE; }
}
