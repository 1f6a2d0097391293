/*
 * Serves two unrelated roles through shared Object fields, chosen by constructor. The Repository
 * constructor makes a WebSocket listener: open, closing and failure each post a LiveStreamNote to
 * the repository at startedAt. Closing and failure also store a StreamState in the AtomicReference
 * held in connectedState and complete the CompletableDeferred held in listener. The Scope2
 * constructor instead holds four inputs, a payload and a MutableState flag, which update
 * refreshes. Each field's real type depends on the constructor, so the casts hold only for the
 * matching role.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.ProducerScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketListener extends WebSocketListener {
    public Object request;
    public Object options;
    public Object callback;
    public Object listener;
    public Object payload;
    public final Object connectedState;
    public long startedAt;

    public SocketListener(Scope2 scope2, Density callback2, Updater updater, ColorValue colorValue, Object obj) {
        this.request = scope2;
        this.options = callback2;
        this.callback = updater;
        this.listener = colorValue;
        this.payload = obj;
        // The flag starts as TRUE, and update only ever sets it to TRUE.
        this.connectedState = SnapshotState.mutableStateOf(Boolean.TRUE);
        this.startedAt = 0L;
    }

    public void onOpen(WebSocketClient webSocket, HttpResponse httpResponse) {
        Repository repository = (Repository) this.request;
        long j = this.startedAt;
        Integer valueOf = Integer.valueOf(httpResponse.code);
        EventType socketEventType = EventType.SOCKET_OPEN;
        // Only the event type and the HTTP status code are filled in; the remaining fields are
        // null or 0.
        repository.post(j, new LiveStreamNote(socketEventType, null, null, null, null, null, valueOf, null, null, null, null, null, null, 0L, 65278));
    }

    public SocketListener(Repository repository, long j, MultiTypeHolder latch, Function3 callback, CompletableDeferred coroutineScopeHolder, ProducerScope flow, AtomicReference atomicReference) {
        this.request = repository;
        this.startedAt = j;
        this.options = latch;
        this.callback = callback;
        this.listener = coroutineScopeHolder;
        this.payload = flow;
        this.connectedState = atomicReference;
    }

    public void onClosing(WebSocketClient webSocket, int i, String reason) {
        webSocket.getClass();
        reason.getClass();
        ((AtomicReference) this.connectedState).set(StreamState.REMOTE_CLOSE);
        ((Repository) this.request).post(this.startedAt, new LiveStreamNote(EventType.SOCKET_CLOSED, null, null, null, null, null, Integer.valueOf(i), null, null, null, null, null, null, 0L, 65278));
        ((CompletableDeferred) this.listener).complete(null);
    }

    public void onFailure(WebSocketClient webSocket, Throwable th, HttpResponse httpResponse) {
        Integer num;
        NetworkErrorKind networkErrorKind;
        AtomicReference atomicReference = (AtomicReference) this.connectedState;
        // TRANSPORT_FAILURE is stored first, so the closeReason read back below is this value
        // unless it changes in between.
        atomicReference.set(StreamState.TRANSPORT_FAILURE);
        Repository repository = (Repository) this.request;
        long j = this.startedAt;
        // A failure without a response posts a null code.
        if (httpResponse != null) {
            num = Integer.valueOf(httpResponse.code);
        } else {
            num = null;
        }
        // Subclasses are tested before their parents. SocketTimeoutException extends
        // InterruptedIOException, so it maps to TIMEOUT, not INTERRUPTED_IO. All the specific
        // IOException types come before the plain IO case.
        if (th instanceof UnknownHostException) {
            networkErrorKind = NetworkErrorKind.DNS;
        } else if (th instanceof SocketTimeoutException) {
            networkErrorKind = NetworkErrorKind.TIMEOUT;
        } else if (th instanceof SSLException) {
            networkErrorKind = NetworkErrorKind.TLS;
        } else if (th instanceof ConnectException) {
            networkErrorKind = NetworkErrorKind.CONNECT;
        } else if (th instanceof InterruptedIOException) {
            networkErrorKind = NetworkErrorKind.INTERRUPTED_IO;
        } else if (th instanceof IOException) {
            networkErrorKind = NetworkErrorKind.IO;
        } else if (th instanceof JSONException) {
            networkErrorKind = NetworkErrorKind.JSON;
        } else if (th instanceof IllegalArgumentException) {
            networkErrorKind = NetworkErrorKind.VALIDATION;
        } else {
            networkErrorKind = NetworkErrorKind.OTHER;
        }
        StreamState closeReason = (StreamState) atomicReference.get();
        repository.post(j, new LiveStreamNote(EventType.SOCKET_FAILURE, null, null, null, null, null, num, networkErrorKind, closeReason, null, null, null, null, 0L, 63742));
        ((CompletableDeferred) this.listener).complete(new IOException("LIVE_RECONNECTING"));
    }

    public static void update(SocketListener socketListener, Scope2 scope2, Density callback2, ColorValue colorValue, int i) {
        // Bits of i choose which arguments fall back to the current fields: 1 for scope2, 2 for
        // callback2 and 8 for colorValue. For example, i = 9 keeps only the caller's callback2.
        if ((i & 1) != 0) {
            scope2 = (Scope2) socketListener.request;
        }
        if ((i & 2) != 0) {
            callback2 = (Density) socketListener.options;
        }
        // Updater and payload are taken from the fields rather than from the arguments.
        Updater updater = (Updater) socketListener.callback;
        if ((i & 8) != 0) {
            colorValue = (ColorValue) socketListener.listener;
        }
        Object obj = socketListener.payload;
        Object obj2 = scope2;
        Scope2 scope22 = (Scope2) socketListener.request;
        MutableState mutableState = (MutableState) socketListener.connectedState;
        // Scope2 is compared by identity, and the other inputs through Intrinsics.areEqual.
        if (obj2 == scope22 && Intrinsics.areEqual(callback2, (Density) socketListener.options) && Intrinsics.areEqual(updater, (Updater) socketListener.callback) && Intrinsics.areEqual(colorValue, (ColorValue) socketListener.listener)) {
            if (!Intrinsics.areEqual(obj, socketListener.payload)) {
                socketListener.payload = obj;
                mutableState.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        // Any changed input replaces all four fields and sets the flag to TRUE, even when only one
        // of them differed.
        socketListener.request = obj2;
        socketListener.options = callback2;
        socketListener.callback = updater;
        socketListener.listener = colorValue;
        mutableState.setValue(Boolean.TRUE);
    }
}
