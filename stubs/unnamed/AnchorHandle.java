// Stand-in for Jetpack Compose runtime's GroupSourceInformation: what the slot table keeps per anchor
// when it records source information (the stand-in records none).
package unnamed;

public final class AnchorHandle {
}
