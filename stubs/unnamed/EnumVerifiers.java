// Stand-in for the Internal.EnumVerifier objects protobuf-lite generates for MeasurementConfig's two enum
// fields, which its message info lists: the first enum's wire numbers run 0 to 4, the second's 0 to 2.
package unnamed;

public final class EnumVerifiers {
    public static final EnumVerifiers FIRST_KIND_VERIFIER = new EnumVerifiers(4);
    public static final EnumVerifiers SECOND_KIND_VERIFIER = new EnumVerifiers(2);

    public final int lastNumber;

    public EnumVerifiers(int lastNumber) {
        this.lastNumber = lastNumber;
    }
}
