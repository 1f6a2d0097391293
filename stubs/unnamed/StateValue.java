// Stand-in for AndroidX DataStore's State: a store's state and the version it was read at; Data is a
// successfully read value.
package unnamed;

public abstract class StateValue {
    public final int version;

    public StateValue(int version) {
        this.version = version;
    }

    public static final class Data extends StateValue {
        public final Object value;

        public Data(Object value, int version) {
            super(version);
            this.value = value;
        }
    }
}
