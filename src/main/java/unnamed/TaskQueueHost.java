/*
 * Collects lazy list intervals: the constructor runs the given content block on the new host, and
 * each launch, item or addItem call appends one LazyListInterval of count 1 to the queue that
 * getQueue returns. Each interval has a key factory only when a key is kept and always gives a
 * null content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskQueueHost extends LazyLayoutIntervalContent {

   public final MutableIntervalList queue = new MutableIntervalList();

   public static void launch(TaskQueueHost host, String key, ThreeArgFunction content, int mask) {
      // Bit 1 of mask drops the key; for example mask 1 with key a yields an interval with no key
      // factory.
      if ((mask & 1) != 0) {
         key = null;
      }

      MutableIntervalList queue = host.queue;
      String itemKey = key;
      // The factory ignores the index and returns the same key for every position.
      Function1 keyFactory = key != null ? index -> itemKey : null;
      Function1 typeFactory = index -> null;
      SelectorAdapter adapter = new SelectorAdapter(2, content);
      ComposableLambdaImpl item = new ComposableLambdaImpl(adapter, true, -857469575);
      queue.add(1, new LazyListInterval(keyFactory, typeFactory, item));
   }

   /** LazyListScope.item with a composable lambda as content: bit 1 of mask means no key. */
   public static void item(TaskQueueHost host, String key, ComposableLambdaImpl content, int mask) {
      String itemKey = (mask & 1) != 0 ? null : key;
      host.addItem(1, itemKey != null ? index -> itemKey : null, index -> null,
            new ComposableLambdaImpl(new SelectorAdapter(2, content), true, -857469575));
   }

   @Override
   public final MutableIntervalList getQueue() {
      return this.queue;
   }

   public final void addItem(int count, Function1 keyFactory, Function1 typeFactory, ComposableLambdaImpl item) {
      LazyListInterval entry = new LazyListInterval(keyFactory, typeFactory, item);
      this.queue.add(count, entry);
   }

   public TaskQueueHost(Function1 content) {
      // Runs after the queue field is initialized, so the block can already add items.
      content.invoke(this);
   }
}
