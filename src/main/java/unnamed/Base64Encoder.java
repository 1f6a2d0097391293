/*
 * Encodes bytes as base64 text through a 64-character alphabet. Each whole three-byte group
 * becomes four characters, and a leftover of one or two bytes is passed to encodeTail.
 */
package unnamed;

import java.io.IOException;

import com.google.common.base.Preconditions;

public final class Base64Encoder extends BaseEncoder {
   public Base64Encoder(String name, String padding) {
      super(new Alphabet(name, padding.toCharArray()), '=');
      // The length check runs after the superclass has already built the Alphabet from those
      // characters.
      Preconditions.checkArgument(padding.length() == 64);
   }

   @Override
   public final void encodeTo(StringBuilder out, byte[] raw, int len) throws IOException {
      int length = raw.length;
      IndexChecks.checkPositionIndexes(0, len, length);

      int chunk;
      int pos;
      // The loop runs while at least three bytes remain. With len 7 it encodes positions 0 and 3,
      // then stops at pos 6 with one byte left for the tail.
      for(pos = 0; pos < len - 2; pos += 3) {
         // Packs three bytes big-endian into 24 bits. The & 255 on each byte stops negative bytes
         // from sign-extending into the higher bits.
         chunk = ((raw[pos] & 255) << 16 | (raw[pos + 1] & 255) << 8 | raw[pos + 2] & 255) & 16777215;
         Alphabet alphabet = this.alphabet;
         char[] firstChars = alphabet.chars;
         alphabet = this.alphabet;
         char[] chars = alphabet.chars;
         // The top six bits after >>> 18 are already below 64, so only the lower three indices
         // need the & 63 mask.
         char ch = firstChars[chunk >>> 18];
         out.append(ch);
         ch = chars[chunk >>> 12 & 63];
         out.append(ch);
         ch = chars[chunk >>> 6 & 63];
         out.append(ch);
         ch = chars[chunk & 63];
         out.append(ch);
      }

      chunk = len - pos;
      if (chunk > 0) {
         this.encodeTail(out, raw, pos, chunk);
      }

   }
}
