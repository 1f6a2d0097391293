/*
 * Wraps one fixed object as a serializable provider whose get always returns that same object;
 * equality and hashing follow the wrapped object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Provider, Serializable {
   public final Object instance;

   public ConstantSupplier(Object instance) {
      this.instance = instance;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ConstantSupplier) {
         ConstantSupplier supplier = (ConstantSupplier)other;
         // Null-safe, so two suppliers that both hold null are equal.
         return java.util.Objects.equals(this.instance, supplier.instance);
      } else {
         return false;
      }
   }

   @Override
   public final Object get() {
      return this.instance;
   }

   @Override
   public final int hashCode() {
      // A one-element array hash: a null instance gives 31, and otherwise the result is 31 plus
      // the instance's hash.
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.instance);
      // The capacity of 22 is the 21-character prefix plus the closing parenthesis, added to the
      // text length.
      return (new StringBuilder(text.length() + 22)).append("Suppliers.ofInstance(").append(text).append(")").toString();
   }
}
