package unnamed;

/** A shared empty Object array. */
public final class EmptyArrays {

    public static final Object[] OBJECTS = new Object[0];
}
