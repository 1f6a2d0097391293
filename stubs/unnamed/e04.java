// Stand-in for the library base class that LayoutModifierWrapper extends: it keeps the info its
// constructor is given.
package unnamed;

public class e04 {
    public final g04 info;

    public e04(g04 info) {
        this.info = info;
    }
}
