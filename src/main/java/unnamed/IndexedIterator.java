/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's elements, by position from 0 up to a
 * size copied at construction. kind picks the view: 0 reads keys, 1 reads values, and 2 (or any
 * other value) reads the set's backing array. next() advances index and arms canRemove. remove()
 * deletes the element just returned from the source, then steps index and size back by one.
 * Changes made to the source other than through remove() are not reflected in size.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class IndexedIterator implements Iterator<Object>, KMutableIterator {
   /**
    * Set by next() and cleared by remove(), so each returned element can be removed at most once;
    * calling remove() again without next() goes to Errors.report.
    */
   public boolean canRemove;
   public int index;
   public int kind;
   public Object source;
   /**
    * Upper bound for index; copied from the source at construction and lowered only by remove().
    */
   public int size;

   public IndexedIterator(int size) {
      this.size = size;
   }

   public IndexedIterator(IndexedMap map, int kind) {
      this(map.size);
      this.kind = kind;
      this.source = map;
   }

   public IndexedIterator(IndexedSet set) {
      this(set.size);
      this.kind = 2;
      this.source = set;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      // Index runs from 0 to size - 1; with size 3, next() reads positions 0, 1 and 2, then
      // hasNext() is false.
      if(this.index < this.size) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         int position = this.index;
         Object element;
         // Any kind other than 0 or 1 casts source to IndexedSet, so kind must match the
         // constructor that set source.
         switch(this.kind) {
         case 0:
            element = ((IndexedMap)this.source).keyAt(position);
            break;
         case 1:
            element = ((IndexedMap)this.source).valueAt(position);
            break;
         default:
            element = ((IndexedSet)this.source).elements[position];
         }

         this.index = this.index + 1;
         this.canRemove = true;
         return element;
      } else {
         Errors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if(this.canRemove) {
         // Index steps back to the removed position, so the next call to next() reads that
         // position again; after returning position 2, index drops from 3 to 2.
         int position = this.index - 1;
         this.index = position;
         Object source = this.source;
         switch(this.kind) {
         case 0:
            ((IndexedMap)source).removeAt(position);
            break;
         case 1:
            ((IndexedMap)source).removeAt(position);
            break;
         default:
            ((IndexedSet)source).removeAt(position);
         }

         // Keeps hasNext() in step with the source now holding one fewer entry.
         this.size = this.size - 1;
         this.canRemove = false;
      } else {
         Errors.report("Call next() before removing an element.");
      }
   }
}
