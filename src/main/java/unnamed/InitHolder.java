package unnamed;

public interface InitHolder {
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // Reading the field triggers initialization of InitTarget.
        InitTarget target = InitTarget.INSTANCE;
        return true;
    }
}
