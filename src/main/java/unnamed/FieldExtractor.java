/*
 * Stateless Function, shared through INSTANCE, that maps a KeyedValue to its value field.
 */
package unnamed;

import java.util.function.Function;

public final class FieldExtractor implements Function {
   public final Object apply(Object item) {
      return ((KeyedValue)item).value;
   }

   public static final FieldExtractor INSTANCE = new FieldExtractor();
}
