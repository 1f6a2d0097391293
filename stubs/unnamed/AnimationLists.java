// Stand-in for androidx.collection's emptyIntObjectMap(): the one shared empty map.
package unnamed;

public final class AnimationLists {
    public static final AnimationList EMPTY = new AnimationList();

    private AnimationLists() {
    }
}
