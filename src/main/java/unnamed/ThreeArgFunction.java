package unnamed;

/**
 * A callable taking three untyped arguments and returning an untyped result.
 */
public interface ThreeArgFunction extends BaseCallable {
    Object invoke(Object obj, Object obj2, Object obj3);
}
