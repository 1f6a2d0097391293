/*
 * Many unrelated no-argument tasks share one Function0: invoke switches on kind and casts receiver
 * to the type that branch needs. The tasks include marking a view for content capture, checking
 * the current thread's name prefix, flushing pending focus notifications, building an
 * installation-and-device JSON record, shutting down a service, launching or running view-model
 * refreshes, and rewriting a client state flow. Any Throwable from a branch, checked ones
 * included, leaves invoke unchanged through sneakyThrow. execute is a second entry point to
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * A single Function0 whose invoke runs one of many bodies, chosen by kind. receiver is cast per
 * branch, so a kind that does not fit the receiver throws ClassCastException.
 */
public final class DispatchedTask extends BaseFunction implements Function0 {
    /**
     * Values 0 through 20 each have a branch. Any other value falls into the default, which
     * launches the same refresh code, 7, as kind 12.
     */
    public final int kind;

    /**
     * Only i3 is kept here, as kind. The other arguments are handed to BaseFunction in a different
     * order.
     */
    public DispatchedTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    View view = (View) this.receiver;
                    // The view is marked important for content capture on API 30 and above. Below
                    // API 29 no session is looked up, and the result is null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                    }
                    if (Build.VERSION.SDK_INT < 29) {
                        return null;
                    }
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    if (contentCaptureSession != null) {
                        return new SessionHandler(14, contentCaptureSession, view);
                    }
                    return null;
                case 1:
                    ((Runnable) this.receiver).run();
                    return Unit.INSTANCE;
                case 2:
                    String threadName = Thread.currentThread().getName();
                    // Kinds 2 and 3 return whether the calling thread's name starts with a fixed
                    // prefix, one for background threads and one for blocking threads. The third
                    // argument to startsWith is false in both.
                    return Boolean.valueOf(Ints.startsWith(threadName, "Firebase Background Thread #", false));
                case 3:
                    String blockingThreadName = Thread.currentThread().getName();
                    return Boolean.valueOf(Ints.startsWith(blockingThreadName, "Firebase Blocking Thread #", false));
                case 4:
                    return ((FileSource) this.receiver).read();
                case 5:
                    // Kind 5 sends out the focus changes queued in the tracker. Observers that
                    // cannot be matched to the focused node's ancestors are told Inactive.
                    FocusState focusState = FocusState.Inactive;
                    ModifierTracker modifierTracker = (ModifierTracker) this.receiver;
                    // stale holds nodes whose focus state is reset before it is read. pending
                    // holds observers that still need a notification; each is notified exactly
                    // once here and removed as it is handled.
                    ScatterSet2 maskTable = modifierTracker.stale;
                    ScatterSet2 maskTable2 = modifierTracker.pending;
                    FocusController focusController = modifierTracker.focusController;
                    FocusNode focusNode = focusController.findFocusNode();
                    if (focusNode == null) {
                        Object[] keys = maskTable2.elements;
                        long[] control = maskTable2.metadata;
                        // length is the index of the last metadata group, and each long packs
                        // eight slot bytes.
                        int length = control.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = control[i];
                                // only groups that hold at least one occupied slot
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i2 = ~(i - length);
                                    // i3 is 8 for every group except the last, which has 7. For
                                    // example, with length 2: at i = 0, ~(0 - 2) is 1, so the
                                    // shift gives 0 and i3 is 8; at i = 2, ~0 is -1, so the shift
                                    // gives 1 and i3 is 7.
                                    int i3 = 8 - (i2 >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A control byte below 128 selects a slot. Its element is
                                        // at index group * 8 + slot.
                                        if ((255 & j) < 128) {
                                            ((FocusObserver) keys[(i << 3) + i4]).onFocusChanged(focusState);
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        j >>= 8;
                                    }
                                    // Only the final group is shorter than eight, so the scan
                                    // stops after it.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (focusNode.isAttached()) {
                        // A focus node that is also in stale is reset before currentState is read,
                        // so observers see the reset state.
                        if (maskTable.contains(focusNode)) {
                            focusNode.resetFocusState();
                        }
                        FocusState currentState = focusNode.getFocusState();
                        if (!focusNode.getNode().isAttached()) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode baseViewModel = focusNode.getNode();
                        LayoutNode layoutTreeNode = focusNode.layoutNode;
                        // Counts ancestors whose kinds have bit 1024, counting the node being
                        // visited. Observers at a count of 0 or 1 get the node's own state; past
                        // that they get ActiveParent. For example, a focused node with that bit
                        // counts 1 and gets currentState, and the next such ancestor counts 2 and
                        // gets ActiveParent.
                        int parentOffset = 0;
                        while (layoutTreeNode != null) {
                            // A layout node is searched only if its head's childKinds share a bit
                            // with 5120, which includes 1024. Otherwise the walk goes straight to
                            // the parent.
                            if ((((ModifierNode) layoutTreeNode.nodes.head).childKinds & 5120) != 0) {
                                while (baseViewModel != null) {
                                    int i5 = baseViewModel.kinds;
                                    if ((i5 & 5120) != 0) {
                                        if ((i5 & 1024) != 0) {
                                            parentOffset++;
                                        }
                                        if ((baseViewModel instanceof FocusObserver) && maskTable2.contains(baseViewModel)) {
                                            if (parentOffset <= 1) {
                                                ((FocusObserver) baseViewModel).onFocusChanged(currentState);
                                            } else {
                                                ((FocusObserver) baseViewModel).onFocusChanged(FocusState.ActiveParent);
                                            }
                                            // Removing the observer keeps the final sweep from
                                            // overwriting this state with Inactive.
                                            maskTable2.remove(baseViewModel);
                                        }
                                    }
                                    baseViewModel = baseViewModel.parent;
                                }
                            }
                            layoutTreeNode = layoutTreeNode.getParent();
                            NodeChain analyticsConnector;
                            // Each parent layout node is walked from its tail. The loop ends once
                            // no parent or node chain exists.
                            if (layoutTreeNode == null || (analyticsConnector = layoutTreeNode.nodes) == null) {
                                baseViewModel = null;
                            } else {
                                baseViewModel = (TailMarker) analyticsConnector.tail;
                            }
                        }
                        // The pending observers not found on the ancestor path get Inactive, using
                        // the same group scan as above. If the focus node exists but is detached,
                        // both sweeps are skipped and pending is simply cleared below.
                        Object[] keys2 = maskTable2.elements;
                        long[] control2 = maskTable2.metadata;
                        int length2 = control2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long j2 = control2[i6];
                                // only groups that hold at least one occupied slot
                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i7 = ~(i6 - length2);
                                    int i8 = 8 - (i7 >>> 31);
                                    for (int i9 = 0; i9 < i8; i9++) {
                                        if ((255 & j2) < 128) {
                                            ((FocusObserver) keys2[(i6 << 3) + i9]).onFocusChanged(focusState);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i8 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    // The controller is detached when nothing has focus or the focused node has
                    // ended up Inactive.
                    if (focusController.findFocusNode() == null || focusController.focusNode.getFocusState() == focusState) {
                        focusController.detach();
                    }
                    // Both sets and the flag are reset on every path, so the next run starts with
                    // nothing queued.
                    maskTable.clear();
                    maskTable2.clear();
                    modifierTracker.needsUpdate = false;
                    return Unit.INSTANCE;
                case 6:
                    return FocusNode.create(((FocusHolder) this.receiver).value);
                case 7:
                    return LiveTimingLogger.isActive();
                case 8:
                    InstallationHolder installationHolder = (InstallationHolder) this.receiver;
                    // Locking the holder stops two concurrent calls from each generating and
                    // writing a different id.
                    synchronized (installationHolder) {
                        JSONObject storedRecord = installationHolder.store.readJsonRecord();
                        String installationId = storedRecord != null ? storedRecord.optString("id") : null;
                        // An id that is missing or does not parse as a UUID is replaced below.
                        if (installationId != null) {
                            // a stored id is reused only if it parses as a UUID
                            Object parsed;
                            try {
                                parsed = UUID.fromString(installationId);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                installationId = null;
                            }
                        }
                        if (installationId == null) {
                            // The new id is written to the store before the device check, so it
                            // persists even if that check throws.
                            installationId = UUID.randomUUID().toString();
                            MultiRoleHolder multiRoleHolder = installationHolder.store;
                            JSONObject idRecord = new JSONObject().put("id", installationId);
                            idRecord.getClass();
                            multiRoleHolder.writeJsonRecord(idRecord);
                            installationId.getClass();
                        }
                        // android_id is read again on every call. Lowercasing with Locale.ROOT
                        // keeps the hex check independent of the default locale.
                        String androidId = Settings.Secure.getString(installationHolder.context.getContentResolver(), "android_id");
                        String androidIdLower = null;
                        if (androidId != null) {
                            androidIdLower = androidId.toLowerCase(Locale.ROOT);
                            androidIdLower.getClass();
                        }
                        // The device is rejected when its id is absent, is not exactly 16
                        // lowercase hex characters, or is one of the two listed values. The
                        // IllegalStateException leaves invoke unchanged.
                        if (androidIdLower == null || !Pattern.compile("[0-9a-f]{16}").matcher(androidIdLower).matches() || ListUtils.asList(new String[]{"0000000000000000", "9774d56d682e549c"}).contains(androidIdLower)) {
                            throw new IllegalStateException("ACCOUNT_DEVICE_REQUIRED");
                        }
                        // The result pairs the reused or new installation id with the lowercased
                        // device id.
                        JSONObject deviceRecord = new JSONObject().put("installationId", installationId).put("androidId", androidIdLower);
                        deviceRecord.getClass();
                        return deviceRecord;
                    }
                case 9:
                    ApiService apiService = (ApiService) this.receiver;
                    // Shutdown order is cancel the scope, then close the connection. A missing
                    // scope throws before anything is closed.
                    CoroutineScope scopeHolder = apiService.coroutineScope;
                    if (scopeHolder != null) {
                        ClipDataFactory.cancelScope(scopeHolder, null);
                        DbConnectionManager connectionManager = apiService.connectionManager;
                        if (connectionManager != null) {
                            connectionManager.close();
                            return Unit.INSTANCE;
                        }
                        ObjectUtils.throwUninitializedPropertyAccess("connectionManager");
                        throw null;
                    }
                    ObjectUtils.throwUninitializedPropertyAccess("coroutineScope");
                    throw null;
                case 10:
                    DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope = RuntimeHelpers.viewModelScope(deepLinkViewModel);
                    deepLinkViewModel.getClass();
                    // Kinds 10, 11, 12, 15, 17, 18 and the default differ only in the refresh
                    // code. Each launches in the view model's scope and returns at once, without
                    // waiting for the refresh; the trailing 3 is passed to launch unchanged.
                    CoroutineRunner.launch(viewModelScope, null, new RefreshStateCoroutine(deepLinkViewModel, 5), 3);
                    return Unit.INSTANCE;
                case 11:
                    DeepLinkViewModel deepLinkViewModel2 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope2 = RuntimeHelpers.viewModelScope(deepLinkViewModel2);
                    deepLinkViewModel2.getClass();
                    CoroutineRunner.launch(viewModelScope2, null, new RefreshStateCoroutine(deepLinkViewModel2, 2), 3);
                    return Unit.INSTANCE;
                case 12:
                    DeepLinkViewModel deepLinkViewModel3 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope3 = RuntimeHelpers.viewModelScope(deepLinkViewModel3);
                    deepLinkViewModel3.getClass();
                    CoroutineRunner.launch(viewModelScope3, null, new RefreshStateCoroutine(deepLinkViewModel3, 7), 3);
                    return Unit.INSTANCE;
                case 13:
                    ((DeepLinkViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 14:
                    ((DeepLinkViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 15:
                    DeepLinkViewModel deepLinkViewModel6 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope6 = RuntimeHelpers.viewModelScope(deepLinkViewModel6);
                    deepLinkViewModel6.getClass();
                    CoroutineRunner.launch(viewModelScope6, null, new RefreshStateCoroutine(deepLinkViewModel6, 4), 3);
                    return Unit.INSTANCE;
                case 16:
                    ((DeepLinkViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 17:
                    DeepLinkViewModel deepLinkViewModel8 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope8 = RuntimeHelpers.viewModelScope(deepLinkViewModel8);
                    deepLinkViewModel8.getClass();
                    CoroutineRunner.launch(viewModelScope8, null, new RefreshStateCoroutine(deepLinkViewModel8, 11), 3);
                    return Unit.INSTANCE;
                case 18:
                    DeepLinkViewModel deepLinkViewModel9 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope9 = RuntimeHelpers.viewModelScope(deepLinkViewModel9);
                    deepLinkViewModel9.getClass();
                    CoroutineRunner.launch(viewModelScope9, null, new RefreshStateCoroutine(deepLinkViewModel9, 6), 3);
                    return Unit.INSTANCE;
                case 19:
                    MutableStateFlow stateStore = ((AuthRepository) this.receiver).getClientState();
                    Object value;
                    ClientState clientState;
                    // retry until the copied state is stored without a concurrent change
                    do {
                        value = stateStore.getValue();
                        clientState = (ClientState) value;
                    } while (!stateStore.compareAndSet(value,
                            ClientState.copy$default(clientState, null, null, false, null, null, null, null, null, false, 0L, null, false, null,
                            null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, false, -33)));
                    return Unit.INSTANCE;
                case 20:
                    ((DeepLinkViewModel) this.receiver).disconnect();
                    return Unit.INSTANCE;
                default:
                    DeepLinkViewModel deepLinkViewModel11 = (DeepLinkViewModel) this.receiver;
                    CoroutineScope viewModelScope11 = RuntimeHelpers.viewModelScope(deepLinkViewModel11);
                    deepLinkViewModel11.getClass();
                    CoroutineRunner.launch(viewModelScope11, null, new RefreshStateCoroutine(deepLinkViewModel11, 7), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its return type exists only so this line reads as a throw
            // to the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /** The task's run under the name AuthRepository calls it by (its device-info task). */
    public final Object execute() {
        return invoke();
    }

    // Rethrows checked exceptions (JSON, I/O) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as itself, checked
        // exceptions included.
        throw (T) thrown;
    }
}
