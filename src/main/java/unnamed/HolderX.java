package unnamed;

/** The contest scope a contest screen last took (ContestScreens.handle); null before. */
public final class HolderX {
    public ContestScope scope;
}
