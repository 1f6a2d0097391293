/*
 * Adapts a LinkBackend to a future-returning API. Each working method creates a scope over
 * DispatcherHolder.DISPATCHER, launches a suspend task built from this resolver and the call's
 * arguments, and converts the launched job with AsyncBuilders.toDelegate. The returned future
 * therefore tracks that coroutine rather than a direct store call.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps a LinkBackend. resolveAll and the Uri-based methods launch a coroutine on the shared
 * dispatcher and return it as a ListenableFuture.
 */
public final class DeepLinkResolver {
    /**
     * The suspend tasks receive this resolver instance, so they can reach the backend only through
     * this field.
     */
    public final LinkBackend store;

    public DeepLinkResolver(LinkBackend store) {
        this.store = store;
    }

    public ListenableFuture resolveRequest(LinkRequest request) {
        throw null;
    }

    public final ListenableFuture resolveAll() {
        // No caller argument is involved; the task gets only this resolver and null.
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new MultiStepSuspendLambda(this, null, 10)));
    }

    public ListenableFuture resolveQuery(LinkQuery query) {
        throw null;
    }

    public final ListenableFuture resolveUri(Uri uri) {
        // The uri is captured in the task when this method is called, and the work runs on the
        // dispatcher.
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new MultiSuspendTask(this, uri, null, 0)));
    }

    public final ListenableFuture resolveUriEvent(Uri uri, InputEvent event) {
        // The uri and the input event both go into the task, so the event object is held until the
        // coroutine uses it.
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new SuspendTask2(this, uri, event, null, 27)));
    }

    public ListenableFuture resolveSource(LinkSource source) {
        throw null;
    }

    public ListenableFuture resolveTarget(LinkTarget2 target) {
        throw null;
    }
}
