/*
 * Uses one stored name in three roles. provide returns the object itself. accept sends the name,
 * with a task callback, in binder transaction 5 to a service client. filter tests whether a text
 * range matches the name.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

public final class NamedStringWriter implements SelfProvider, ClientCall, EmojiFilter {
   public final String name;

   public NamedStringWriter(String name) {
      this.name = name;
   }

   @Override
   public Object provide() {
      return this;
   }

   @Override
   public void accept(Object asInterface, Object callback) throws RemoteException {
      TaskHandle task = (TaskHandle)callback;
      BaseServiceClient client = (PhenotypeServiceClient)asInterface;
      int mode = QueryLoader.DEFAULT_MODE;
      TaskCallback requestCallback = new TaskCallback(task);
      BinderServiceProxy proxy = (BinderServiceProxy)client.getService();
      Parcel data = proxy.obtainData();
      // Parcel values are read back in the order written, so the callback binder comes before the
      // name.
      data.writeStrongBinder(requestCallback);
      data.writeString(this.name);
      proxy.transact(data, 5);
   }

   @Override
   public boolean filter(CharSequence text, int start, int end, CodepointTable table) {
      if (TextUtils.equals(text.subSequence(start, end), this.name)) {
         // On a match, the low two bits of version are kept and bit value 4 is set, so 9 becomes
         // 5. The method returns false on a match and true otherwise.
         table.version = table.version & 3 | 4;
         return false;
      } else {
         return true;
      }
   }
}
