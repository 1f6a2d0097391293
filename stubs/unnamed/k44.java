// Stand-in for the tag-manager script runtime's null value.
package unnamed;

public final class k44 implements n44 {
    public Double i() { return 0.0; }

    public String f() { return "null"; }

    public Boolean d() { return Boolean.FALSE; }
}
