/*
 * Converts between text and objects with a serializer. parse decodes one value and insists that
 * nothing but whitespace follows it, and encode writes into a buffer backed by a shared char array
 * pool. DEFAULT is built from the no-argument constructor.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class JsonCodec {
   public final JsonConfiguration config;
   public final SerializersModule serializersModule;
   public final StringPool stringPool;
   public static final JsonCodec DEFAULT = new JsonCodec();

   public JsonCodec() {
      JsonConfiguration config = new JsonConfiguration(27);
      SerializersModule module = SerializersModule.EMPTY;
      this.config = config;
      this.serializersModule = module;
      this.stringPool = new StringPool(1);
   }

   public final Object parse(Serializer serializer, String source) {
      serializer.getClass();
      JsonReader reader = new JsonReader(source);
      // Decoding starts with an object-level decoder over the serializer's descriptor, and the
      // reader's position afterwards is where the trailing scan begins.
      Object result = (new Decoder(this, JsonType.OBJ, reader, serializer.getDescriptor())).decode(serializer);
      int position = reader.position;
      byte token;
      // Skip trailing whitespace; token 10 marks the end of the input.
      while(true) {
         String text = reader.source;
         // A position of -1 and a position past the end both count as end of input.
         if(position == -1 || position >= text.length()) {
            reader.position = text.length();
            token = 10;
            break;
         }

         int next = position + 1;
         char current = text.charAt(position);
         if(current != ' ' && current != '\n' && current != '\r' && current != '\t') {
            reader.position = next;
            token = JsonReader.tokenClass(current);
            break;
         }

         position = next;
      }

      if(token != 10) {
         // The reader has already moved past the offending char, so position - 1 names it; for "{}
         // x", if decoding stops after the braces, the scan skips the space and reports x.
         JsonReader.fail$default(reader, "Expected EOF after parsing, but had " + source.charAt(reader.position - 1) + " instead", 0, 6);
         throw null;
      } else {
         return result;
      }
   }

   public final String encode(Serializer serializer, Object value) {
      serializer.getClass();
      CharBuffer buffer = new CharBuffer(4, (byte)0);
      CharArrayPool pool = CharArrayPool.INSTANCE;
      char[] chars;
      // Reuse a pooled char array when one is available.
      synchronized(pool) {
         ArrayDeque cache = pool.cache;
         boolean empty = cache.isEmpty();
         chars = null;
         // removeLast takes the most recently pooled array, and size drops by its length to keep
         // the pool's char count in step.
         char[] pooled = (char[])(empty ? null : cache.removeLast());
         if(pooled != null) {
            pool.size -= pooled.length;
            chars = pooled;
         }
      }

      // With an empty pool, a fresh 128-char array is used.
      buffer.chars = chars == null ? new char[128] : chars;
      try {
         JsonType type = JsonType.OBJ;
         JsonEncoder[] encoders = new JsonEncoder[JsonType.values().length];
         Writer writer = new Writer(buffer);
         (new JsonEncoder(writer, this, type, encoders)).write(serializer, value);
         return buffer.toString();
      } finally {
         // release runs even when writing throws, and otherwise after toString has produced the
         // result.
         buffer.release();
      }
   }
}
