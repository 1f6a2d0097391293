// Stand-in for Jetpack Compose's PopupProperties as the selection handle's popup makes it: focusable,
// the secure-flag policy and clipping; defaults marks the arguments left at their defaults. The
// stand-in's Popup (a Dialog) reads none of them.
package unnamed;

public final class PopupProperties {
    public final boolean focusable;
    public final SecureFlagPolicy securePolicy;
    public final boolean clippingEnabled;

    public PopupProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int defaults) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
