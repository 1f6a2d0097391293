// Stand-in for a boolean flag a smooth scroll's loop sets when another target update arrives (a Ref.BooleanRef).
package unnamed;

public final class PageRequest {
    public boolean value;
}
