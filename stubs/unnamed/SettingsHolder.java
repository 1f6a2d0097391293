// Stand-in for a Play services measurement flag set (outside code), which SingletonProvider only
// builds and hands out; no file reads its flags.
package unnamed;

public final class SettingsHolder {
}
