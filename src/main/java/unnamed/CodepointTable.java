/*
 * Reads one table out of a byte buffer that uses relative offsets and a vtable. getAccessor finds
 * the table at position index inside a vector held in field slot 6 of the repository's root table.
 * It writes that position into a thread-local MetadataItem and returns it. getCodepoint and
 * toString then read fields through that accessor: slot 4 as an id and slot 16 as an int vector of
 * codepoints.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public final MetadataRepo tableHolder;
   public final int index;
   public volatile int version;

   public CodepointTable(MetadataRepo tableHolder, int index) {
      this.version = 0;
      this.tableHolder = tableHolder;
      this.index = index;
   }

   /**
    * Reads element codepointIndex of the int vector in field slot 16, or returns 0 if that field
    * is absent. The vector start is the field position plus the relative offset stored there, plus
    * 4 to skip the length prefix. For example, with a field at 100 storing 20, the start is 124,
    * and index 2 is read at 132. codepointIndex must be below the vector length that toString
    * reads.
    */
   public final int getCodepoint(int codepointIndex) {
      BufferTable table = this.getAccessor();
      int offset = table.offset(16);
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer)table.buffer;
         int vectorField = offset + table.bufferPosition;
         return buffer.getInt(codepointIndex * 4 + (buffer.getInt(vectorField) + vectorField + 4));
      } else {
         return 0;
      }
   }

   /**
    * The returned object is the calling thread's shared entry, so the next call on that thread
    * moves it again. Callers finish reading before they call again, as toString does. When slot 6
    * is absent, the entry is returned unchanged from its last position.
    */
   public final MetadataItem getAccessor() {
      // Each thread reuses its own accessor, repositioned on every call.
      ThreadLocal cache = CACHE;
      MetadataItem entry = (MetadataItem)cache.get();
      if (entry == null) {
         entry = new MetadataItem();
         cache.set(entry);
      }

      BufferTable root = (RootTable)this.tableHolder.root;
      int offset = root.offset(6);
      if (offset == 0) {
         return entry;
      } else {
         // The vector holds 4-byte relative offsets. Element index sits at vectorStart + index*4,
         // and the table lies at that element's position plus the value stored in it.
         int vectorField = offset + root.bufferPosition;
         int vectorStart = ((ByteBuffer)root.buffer).getInt(vectorField) + vectorField + 4;
         int element = this.index * 4 + vectorStart;
         int tablePosition = ((ByteBuffer)root.buffer).getInt(element) + element;
         ByteBuffer buffer = (ByteBuffer)root.buffer;
         entry.buffer = buffer;
         if (buffer != null) {
            entry.bufferPosition = tablePosition;
            // The table starts with a signed offset back to its vtable, and the vtable's first
            // short is its size.
            int vtableStart = entry.vtableStart = tablePosition - buffer.getInt(tablePosition);
            entry.vtableSize = ((ByteBuffer)entry.buffer).getShort(vtableStart);
            return entry;
         } else {
            // A null buffer leaves the accessor with all positions at zero.
            entry.bufferPosition = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
            return entry;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString()).append("");
      BufferTable idTable = this.getAccessor();
      int offset = idTable.offset(4);
      int id;
      if (offset != 0) {
         // The id is a 4-byte int in slot 4, printed in hex, and it defaults to 0 when absent.
         id = ((ByteBuffer)idTable.buffer).getInt(offset + idTable.bufferPosition);
      } else {
         id = 0;
      }

      builder.append(Integer.toHexString(id)).append(", codepoints:");
      BufferTable codepointTable = this.getAccessor();
      int vectorOffset = codepointTable.offset(16);
      int count;
      if (vectorOffset != 0) {
         int vectorField = vectorOffset + codepointTable.bufferPosition;
         // No +4 here, because the count is the length prefix stored at the vector start itself.
         int vectorStart = ((ByteBuffer)codepointTable.buffer).getInt(vectorField) + vectorField;
         count = ((ByteBuffer)codepointTable.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      for(int i = 0; i < count; ++i) {
         builder.append(Integer.toHexString(this.getCodepoint(i))).append(" ");
      }

      return builder.toString();
   }

   /**
    * Holds one MetadataItem per thread, shared by every CodepointTable on that thread.
    */
   public static final ThreadLocal CACHE = new ThreadLocal();

}
