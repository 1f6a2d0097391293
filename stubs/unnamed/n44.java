// Stand-in for the tag-manager script runtime's value type (what its interpreter computes with): each value
// answers as a number, as a string and as a boolean.
package unnamed;

public interface n44 {
    /** The undefined value. */
    n44 g = new t44();
    /** The null value. */
    n44 f = new k44();

    Double i();

    String f();

    Boolean d();
}
