/*
 * Appends key=value pairs to a shared StringBuilder inside a single "[CONTEXT " section. The first
 * appendField call opens the section, and inContext makes later calls add only a space. Boxed
 * primitives are written as they are. Any other value is quoted, and findEscapeIndex locates the
 * characters that need escaping.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextFormatter {
   public final StringBuilder builder;
   public boolean inContext = false;
   /**
    * Only these exact classes are written unquoted, so String and every other type is quoted.
    */
   public static final HashSet PRIMITIVE_TYPES = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));

   public ContextFormatter(StringBuilder builder) {
      this.builder = builder;
   }

   /**
    * Returns the first index at or after start holding a control character below space, a double
    * quote or a backslash. It returns -1 when there is none.
    */
   public static int findEscapeIndex(int start, String text) {
      for(int index = start; index < text.length(); ++index) {
         char current = text.charAt(index);
         if (current < ' ' || current == '"' || current == '\\') {
            return index;
         }
      }

      return -1;
   }

   public final void appendField(Object value, String key) {
      if (this.inContext) {
         this.builder.append(' ');
      } else {
         if (this.builder.length() > 0) {
            StringBuilder target = this.builder;
            char separator;
            // A builder already over 1000 characters, or one holding a newline, gets the section
            // on a new line. Otherwise a space separates it.
            if (this.builder.length() > 1000 || this.builder.indexOf("\n") != -1) {
               separator = '\n';
            } else {
               separator = ' ';
            }

            target.append(separator);
         }

         this.builder.append("[CONTEXT ");
         this.inContext = true;
      }

      this.builder.append(key);
      this.builder.append('=');
      if (value == null) {
         // A key without a value is written as true.
         this.builder.append(true);
      } else if (PRIMITIVE_TYPES.contains(value.getClass())) {
         this.builder.append(value);
      } else {
         this.builder.append('"');
         String text = value.toString();
         int start = 0;

         // Copies the text between escape points, so a"b becomes "a\"b" and a tab becomes \t.
         while(true) {
            int escapeIndex = findEscapeIndex(start, text);
            if (escapeIndex == -1) {
               break;
            }

            this.builder.append(text, start, escapeIndex);
            // Resumes after the escaped character so that character is not copied twice.
            start = escapeIndex + 1;
            char escaped = text.charAt(escapeIndex);
            if (escaped != '\t') {
               switch(escaped) {
               case '\n':
                  escaped = 'n';
                  break;
               case '\r':
                  escaped = 'r';
                  break;
               case '"':
               case '\\':
                  break;
               default:
                  // Other control characters are replaced without an escape.
                  this.builder.append('\ufffd');
                  // continue skips the backslash below, so the replacement character stands alone.
                  continue;
               }
            } else {
               escaped = 't';
            }

            this.builder.append("\\");
            this.builder.append(escaped);
         }

         this.builder.append(text, start, text.length()).append('"');
      }
   }
}
