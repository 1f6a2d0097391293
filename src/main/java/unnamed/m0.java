package unnamed;

/**
 * The base of NullableTextHolder: c() clears what it holds, j() gives it as text.
 */
public abstract class m0 {
    public abstract void c();

    public abstract String j();
}
