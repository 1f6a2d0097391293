package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Wraps a LinkBackend. resolveAll and the Uri-based methods launch a coroutine on the shared
 * dispatcher and return it as a ListenableDelegate.
 */
public final class DeepLinkResolver {
    public final LinkBackend store;

    public DeepLinkResolver(LinkBackend store) {
        this.store = store;
    }

    public ListenableDelegate resolveRequest(LinkRequest request) {
        throw null;
    }

    public final ListenableDelegate resolveAll() {
        // Launching on DispatcherHolder.DISPATCHER keeps the work off the caller's thread. The
        // result is only available through the returned delegate.
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new MultiStepSuspendLambda(this, null, 10)));
    }

    public ListenableDelegate resolveQuery(LinkQuery query) {
        throw null;
    }

    public final ListenableDelegate resolveUri(Uri uri) {
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new MultiSuspendTask(this, uri, null, 0)));
    }

    public final ListenableDelegate resolveUriEvent(Uri uri, InputEvent event) {
        return AsyncBuilders.toDelegate(CoroutineRunner.launch(ClipDataFactory.createScope(DispatcherHolder.DISPATCHER), new SuspendTask2(this, uri, event, null, 27)));
    }

    public ListenableDelegate resolveSource(LinkSource source) {
        throw null;
    }

    public ListenableDelegate resolveTarget(LinkTarget target) {
        throw null;
    }
}
