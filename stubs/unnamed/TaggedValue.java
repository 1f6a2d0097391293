// Stand-in for Android datatransport's clocks as MultiRoleHolder's provider builds them: kind 23 the
// wall clock, 19 the uptime clock.
package unnamed;

public final class TaggedValue {
    public final int kind;

    public TaggedValue(int kind) {
        this.kind = kind;
    }
}
