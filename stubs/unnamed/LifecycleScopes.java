// Stand-in for androidx.lifecycle's LifecycleOwner.lifecycleScope (lifecycle-runtime-ktx, an AAR): a
// scope on the main looper per lifecycle owner, cancelled when its lifecycle is destroyed.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleScopes {
    private static final Map<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    /**
     * This returns a plain CoroutineScope, unlike androidx, whose lifecycleScope is a
     * LifecycleCoroutineScope that also offers the launchWhenStarted-style helpers.
     */
    public static synchronized CoroutineScope lifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        CoroutineScope scope = SCOPES.get(lifecycle);
        if (scope == null) {
            CoroutineScope made = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(EffectsKt.mainContext()));
            scope = made;
            SCOPES.put(lifecycle, made);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                CoroutineScopeKt.cancel(made, null);
            } else {
                lifecycle.addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner source) {
                        CoroutineScopeKt.cancel(made, null);
                    }
                });
            }
        }
        return scope;
    }
}
