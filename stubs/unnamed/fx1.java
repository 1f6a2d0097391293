// Stand-in for Jetpack Compose's MutableSnapshot (the global snapshot is one): a snapshot that writes go to.
package unnamed;

public class fx1 extends g73 {
}
