/*
 * API client with a single read call. loadQuery wraps the query string in a NamedStringWriter,
 * sets it as the remote call of a freshly built call description, and submits that through runRead
 * with 0, returning the task handle runRead gives back.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class QueryLoader extends ApiClientBase {
   public static final int DEFAULT_MODE;

   public final TaskHandle loadQuery(String query) {
      ApiCallBuilder builder = ApiCallBuilder.newBuilder();
      builder.remoteCall = new NamedStringWriter(query);
      return runRead(0, builder.build());
   }

   static {
      DEFAULT_MODE = 0;
      Pair.create(new ApiClientBuilder(10), ApiKey.of(null));
   }

   public QueryLoader(Context context, SessionHandler handler, ClientOptions options, ClientSettings settings) {
      super(context, handler, options, settings);
   }
}
