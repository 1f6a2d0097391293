/*
 * Closeable sink contract for indexed binary fields: byte arrays, strings, doubles and integers,
 * plus flush.
 */
package unnamed;

import java.io.Closeable;

public interface BinaryWriter extends Closeable {
   void writeBytes(int index, byte[] value);

   void flush();

   void writeString(int index, String value);

   void writeDouble(double value, int index);

   void writeInt32(int index);

   void writeInt64(int index, long value);
}
