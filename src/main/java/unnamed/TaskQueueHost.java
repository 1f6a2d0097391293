package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskQueueHost extends SnapshotNormalizer {

   public final ItemQueue queue = new ItemQueue();

   public static void launch(TaskQueueHost host, String key, ThreeArgFunction content, int mask) {
      if ((mask & 1) != 0) {
         key = null;
      }

      ItemQueue queue = host.queue;
      DispatchFunction keyFactory = key != null ? new DispatchFunction(0, key) : null;
      ComputeBuilder typeFactory = new ComputeBuilder(11, (byte) 0);
      SelectorAdapter adapter = new SelectorAdapter(2, content);
      SpringSpec item = new SpringSpec(adapter, true, -857469575);
      queue.add(1, new ItemEntry(keyFactory, typeFactory, item));
   }

   @Override
   public final ItemQueue getQueue() {
      return this.queue;
   }

   public final void addItem(int count, Function1 keyFactory, Function1 typeFactory, SpringSpec item) {
      ItemEntry entry = new ItemEntry(keyFactory, typeFactory, item);
      this.queue.add(count, entry);
   }

   public TaskQueueHost(Function1 content) {
      content.invoke(this);
   }
}
