// Stand-in for protobuf-lite's Schema (MessageSchema) of one message class: it freezes a built message
// and merges one message's set fields into another. The real one finds the fields through the message's
// RawMessageInfo; the copies here keep no field names there, so this one reads the class's instance fields.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Schema {
    private final List<Field> fields = new ArrayList<>();

    public Schema(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    /** Freezes the message's repeated fields and unknown fields. */
    public void makeImmutable(ModifierInfo message) {
        for (Field field : fields) {
            if (read(field, message) instanceof MutableProtoList) {
                ((MutableProtoList) read(field, message)).mutable = false;
            }
        }
        message.unknownFields.mutable = false;
    }

    /**
     * Copies into message the fields that other has set (those that differ from the default instance's),
     * adds their presence bits, appends other's repeated values to message's and then its unknown fields.
     */
    public void mergeFrom(ModifierInfo message, ModifierInfo other) {
        Object defaults = message.dynamicMethod(6);
        for (Field field : fields) {
            Object theirs = read(field, other);
            Object mine = read(field, message);
            if (field.getName().startsWith("bitField")) {
                write(field, message, (Integer) mine | (Integer) theirs);
            } else if (theirs instanceof ProtoList) {
                ProtoList list = (ProtoList) mine;
                if (list.size() == 0) {
                    write(field, message, theirs);
                } else if (((ProtoList) theirs).size() > 0) {
                    list = list.mutable ? list : list.grow(list.size() + ((ProtoList) theirs).size());
                    list.addAll((ProtoList) theirs);
                    write(field, message, list);
                }
            } else if (!Objects.equals(theirs, read(field, defaults))) {
                write(field, message, theirs);
            }
        }
        if (!other.unknownFields.tags.isEmpty()) {
            UnknownFields merged = UnknownFields.newInstance();
            for (UnknownFields unknown : new UnknownFields[]{message.unknownFields, other.unknownFields}) {
                merged.tags.addAll(unknown.tags);
                merged.objects.addAll(unknown.objects);
            }
            message.unknownFields = merged;
        }
    }

    private static Object read(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
