/*
 * Holds a shared ApiClientBuilder and builds "profile" and "email" Scope objects when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ApiClientBuilder scopeOptions = new ApiClientBuilder(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
