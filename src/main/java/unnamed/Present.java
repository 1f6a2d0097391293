/*
 * Present case of OptionalValue: get and orNull both return the held value, and isPresent is
 * always true.
 */
package unnamed;

public final class Present extends OptionalValue {
   public final Object value;

   public Present(Object value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final Object orNull() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Present)) {
         return false;
      } else {
         Present present = (Present)other;
         // Equality and hashCode delegate to the held value, so they throw if that value is null.
         return this.value.equals(present.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.value);
      // Capacity 13 is the 12 characters of "Optional.of(" plus the closing parenthesis.
      return (new StringBuilder(text.length() + 13)).append("Optional.of(").append(text).append(")").toString();
   }
}
