/*
 * Serializes Kotlin Long values through a single shared instance with a primitive descriptor.
 */
package unnamed;

public final class LongSerializer implements Serializer {
   public static final LongSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   static {
      LongSerializer instance = new LongSerializer();
      INSTANCE = instance;
      // The descriptor is created once, and getDescriptor returns that same object every time.
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", ChoiceKind.DELTA);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(JsonEncoder encoder, Object value) {
      // Any Number is accepted and narrowed with longValue(), so fractional parts are dropped.
      encoder.encodeLong(((Number)value).longValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeLong();
   }
}
