// Stand-in for Jetpack Compose foundation's HandleState: which selection handles a text field shows.
package unnamed;

public enum Phase {
    None,
    Selection,
    Cursor
}
