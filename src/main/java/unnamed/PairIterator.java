package unnamed;

public final class PairIterator extends BaseArrayIterator {
   public final EntrySource source;

   public PairIterator(EntrySource source) {
      this.source = source;
   }

   @Override
   public final Object next() {
      // The backing array stores keys and values side by side.
      int position = this.index;
      this.index = position + 2;
      Object key = this.items[position];
      Object value = this.items[position + 1];
      return new KeyValuePair(this.source, key, value);
   }
}
