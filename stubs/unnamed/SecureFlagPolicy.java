// Stand-in for Jetpack Compose's SecureFlagPolicy: whether a popup's window takes FLAG_SECURE (from
// its parent, always or never).
package unnamed;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
