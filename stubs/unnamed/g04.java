// Stand-in for the info that an e04 is made with; nothing reads it.
package unnamed;

public final class g04 {
}
