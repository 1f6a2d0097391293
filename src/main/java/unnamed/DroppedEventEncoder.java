/*
 * Serializes a dropped-event record as two fields: the dropped count tagged with field number 1
 * and the reason with field number 3. The descriptors are built once in the static block, and the
 * shared INSTANCE reuses them on every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements ObjectEncoder {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        // The ProtoTag values set the field numbers, so changing them changes how each field is
        // identified in the output.
        HashMap countProperties = JsonFields.mapOf(ProtoNumber.class, new ProtoTag(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", JsonFields.unmodifiableCopy(countProperties));
        HashMap reasonProperties = JsonFields.mapOf(ProtoNumber.class, new ProtoTag(3));
        reasonDescriptor = new FieldDescriptor("reason", JsonFields.unmodifiableCopy(reasonProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DroppedEventInfo droppedEventInfo = (DroppedEventInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(eventsDroppedCountDescriptor, droppedEventInfo.eventsDroppedCount);
        encoderContext.add(reasonDescriptor, droppedEventInfo.reason);
    }
}
