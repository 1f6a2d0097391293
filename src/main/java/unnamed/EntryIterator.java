/*
 * Walks an ArrayMap by position and serves as both the Iterator and the Map.Entry for the current
 * position; next advances index and returns this same object. Entry methods read and write the
 * owner's slot at index through keyAt, valueAt and setValueAt, so an entry kept past the following
 * next call shows the new position. The valid flag is set by next and cleared by remove, and it
 * guards each entry method and remove. end is fixed when the iterator is built, and only remove
 * changes it.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
   public boolean valid;
   public final ArrayMap owner;
   public int end;
   /**
    * Starting at -1 makes the first next land on slot 0.
    */
   public int index;

   public EntryIterator(ArrayMap map) {
      this.owner = map;
      this.end = map.size() - 1;
      this.index = -1;
   }

   public boolean equals(Object other) {
      boolean result;
      if (!this.valid) {
         Errors.throwIllegalState("This container does not support retaining Map.Entry objects");
         result = false;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (!ObjectUtils.areEqual(entry.getKey(), this.owner.keyAt(this.index)) || !ObjectUtils.areEqual(entry.getValue(), this.owner.valueAt(this.index))) {
               return false;
            }

            return true;
         }

         result = false;
      }

      return result;
   }

   public Object getKey() {
      if (!this.valid) {
         Errors.throwIllegalState("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.owner.keyAt(this.index);
      }
   }

   public Object getValue() {
      if (!this.valid) {
         Errors.throwIllegalState("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.owner.valueAt(this.index);
      }
   }

   public boolean hasNext() {
      int current = this.index;
      int last = this.end;
      boolean more;
      // Example: a 3-entry map gives end 2, so hasNext holds while index is -1, 0 or 1.
      if (current < last) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   public int hashCode() {
      int hash;
      int valueHash;
      if (!this.valid) {
         Errors.throwIllegalState("This container does not support retaining Map.Entry objects");
         hash = 0;
      } else {
         Object key = this.owner.keyAt(this.index);
         Object value = this.owner.valueAt(this.index);
         int keyHash;
         if (key != null) {
            keyHash = key.hashCode();
         } else {
            keyHash = 0;
         }

         if (value != null) {
            valueHash = value.hashCode();
         } else {
            valueHash = 0;
         }

         // Key and value hashes are combined with XOR, with null counting as 0, which is the
         // formula Map.Entry defines.
         hash = keyHash ^ valueHash;
      }

      return hash;
   }

   public Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.valid = true;
         return this;
      } else {
         Errors.noSuchElement();
         return null;
      }
   }

   public void remove() {
      if (!this.valid) {
         throw new IllegalStateException();
      } else {
         // removeAt shifts the later slots down by one, so stepping index and end back makes next
         // land on the element that moved into the freed slot. Example: with end 2 and index 1,
         // remove leaves index 0 and end 1, and next returns the former third entry at slot 1.
         // Clearing valid blocks a second remove before next.
         this.owner.removeAt(this.index);
         --this.index;
         --this.end;
         this.valid = false;
      }
   }

   public Object setValue(Object value) {
      if (!this.valid) {
         Errors.throwIllegalState("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.owner.setValueAt(this.index, value);
      }
   }

   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
