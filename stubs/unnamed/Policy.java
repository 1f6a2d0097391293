// Stand-in for the library's tagged class that the first commit names rl2: PlayerCardSupport's
// companion keeps four instances of it (tags 7 to 10) that nothing reads, so only the tag is kept.
package unnamed;

public final class Policy {
    public final int tag;

    public Policy(int tag) {
        this.tag = tag;
    }
}
