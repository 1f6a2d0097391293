// Stand-in for the generated protobuf enum that EnumList shows: its values by wire number, UNKNOWN for
// a number it does not know.
package unnamed;

public enum EnumValue {
    UNKNOWN(0);

    public final int number;

    EnumValue(int number) {
        this.number = number;
    }

    public static EnumValue forNumber(int number) {
        for (EnumValue value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
