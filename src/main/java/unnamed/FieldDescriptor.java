/*
 * Pairing of a name with a class-keyed property map, compared by value: two descriptors are equal
 * when both the name and the map are equal, and hashCode combines the same two fields. ofName
 * builds one with the empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map<Class<?>, Object> properties;

   public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
      this.name = name;
      this.properties = properties;
   }

   public static FieldDescriptor ofName(String name) {
      return new FieldDescriptor(name, Collections.EMPTY_MAP);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof FieldDescriptor) {
         FieldDescriptor that = (FieldDescriptor)o;
         return this.name.equals(that.name) && this.properties.equals(that.properties);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode();
      result = 31 * result + this.properties.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // Prints only the map's values, so the property class keys do not appear.
      return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
   }
}
