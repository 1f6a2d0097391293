// Stand-in for the library base class that LayoutModifierWrapper extends: it keeps the info its
// constructor is given.
package unnamed;

public class LayoutModifierBase {
    public final LayoutModifierInfo info;

    public LayoutModifierBase(LayoutModifierInfo info) {
        this.info = info;
    }
}
