/*
 * Future whose pending description reports the tag of its completer, or a notice when the
 * completer reference yields null.
 */
package unnamed;

public final class CompleterTagFuture extends BaseFuture {
   public final SafeFuture completer;
   public CompleterTagFuture(SafeFuture completer) {
      this.completer = completer;
   }

   @Override
   public final String pendingToString() {
      Completer value = (Completer)this.completer.completerRef.get();
      if (value == null) {
         return "Completer object has been garbage collected, future will fail soon";
      }

      return "tag=[" + value.tag + "]";
   }
}
