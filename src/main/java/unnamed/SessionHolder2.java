/*
 * Session state whose constructor creates a LazyValueProvider store and immediately reads the
 * initial token from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionHolder2 {

    public Long expiresAt;
    public volatile boolean initialized;
    public long lastModified;
    public String token;
    public final Function0 store;

    public SessionHolder2(){
      
      this.store = new LazyValueProvider(28);
      this.token = (String) ((LazyValueProvider) this.store).get();
    }

 
}
