/*
 * Single no-argument callable whose invoke picks one of twenty-five small actions by kind, cases 0
 * to 23 plus a default for any other value. Each action casts the three stored arguments to the
 * types it expects and then updates state, launches a coroutine or builds and returns a value.
 * Most branches return Unit, while a few return a computed object or Boolean.TRUE. Any Throwable
 * raised inside is rethrown through sneakyThrow without being wrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class SwitchTask implements Function0 {

    /**
     * Selects the branch in invoke; arg1 to arg3 must have the types that branch casts to, or
     * invoke fails with a ClassCastException.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke() {
        // One try surrounds every branch so that checked exceptions, such as the JSONException
        // that put can throw in case 7, leave unchanged through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Function0 callback = (Function0) this.arg1;
                    SlotCounter builder = (SlotCounter) this.arg2;
                    SlotOwner retryState = (SlotOwner) this.arg3;
                    callback.invoke();
                    AtomicInteger counter = builder.counter;
                    int slot = retryState.slot;
                    int current;
                    // decrement only while bits 27..30 still hold this slot
                    do {
                        // Worked example for slot 3: if current is (3 << 27) | 5, the four bits
                        // read back 3, so 5 becomes 4; if they hold 4, the same value is written
                        // back. A failed compareAndSet means another thread changed the counter,
                        // and the loop reads it again.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == slot ? current - 1 : current));
                    return unit;
                }
                case 1: {
                    ActionState action = (ActionState) this.arg1;
                    CoroutineScope scope = (CoroutineScope) this.arg2;
                    MutableState visible = (MutableState) this.arg3;
                    // An inactive action leaves both the coroutine and the visibility flag
                    // untouched.
                    if (action.isActive()) {
                        CoroutineLauncher.launch(scope, null, new CoroutineAction(action, null, 1), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 2: {
                    ScheduleHolder holder = (ScheduleHolder) this.arg1;
                    // The result stays null when computeBounds finds no bounds; otherwise the
                    // bounds are translated by the manager's offset for the current viewport.
                    Rect2 bounds = ScheduleHolder.computeBounds(holder, this.arg2, (Function0) this.arg3);
                    Object result = null;
                    if (bounds != null) {
                        LayoutManager manager = holder.layoutManager;
                        if (PackedSize.packedEquals(manager.size, -1L)) {
                            Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the XOR negates both packed coordinates of the offset
                        result = bounds.translate(manager.offsetFor(bounds, manager.viewportSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 3: {
                    Holder1 holder = (Holder1) this.arg1;
                    Function0 source = (Function0) this.arg2;
                    RequestContext context = (RequestContext) this.arg3;
                    ItemStore store = holder.store;
                    // source is invoked again on each call, so the lookup always sees the current
                    // list.
                    List values = (List) source.invoke();
                    return store.lookup(context.header.key, values);
                }
                case 4: {
                    LayoutManager manager = (LayoutManager) this.arg1;
                    Ref.FloatRef cursor = (Ref.FloatRef) this.arg2;
                    OffsetCalculator snapshot = (OffsetCalculator) this.arg3;
                    RequestQueue queue = manager.requests;
                    // Drains requests from the end of the queue. A request whose bounds are null
                    // or already in view has its continuation resumed and is removed, and the loop
                    // stops at the first request whose bounds are out of view, leaving it and all
                    // earlier ones queued.
                    while (true) {
                        ItemVector items = (ItemVector) queue.items;
                        int size = items.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        Rect2 bounds = (Rect2) ((BoundsRequest) items.content[size]).boundsProvider.invoke();
                        if (bounds == null ? false : !LayoutManager.isInView(manager, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        ItemVector remaining = (ItemVector) queue.items;
                        ((BoundsRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                    }
                    // pendingCheck is cleared only once the focused bounds exist and are in view.
                    if (manager.pendingCheck) {
                        Rect2 focused = (Rect2) manager.focusedBounds.invoke();
                        if (focused != null && LayoutManager.isInView(manager, focused, 0L, 0L, 3)) {
                            manager.pendingCheck = false;
                        }
                    }
                    // The offset is computed after the queue and pendingCheck have been updated,
                    // and is handed back through the shared FloatRef rather than returned.
                    cursor.element = manager.computeOffset(snapshot, 0L);
                    return unit;
                }
                case 5: {
                    DailyResultPresentation presentation = (DailyResultPresentation) this.arg1;
                    MutableState pending = (MutableState) this.arg2;
                    MutableState shown = (MutableState) this.arg3;
                    // pending is cleared before shown is set, so both states never hold the
                    // presentation at once.
                    pending.setValue(null);
                    shown.setValue(presentation);
                    return unit;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.arg1;
                    TournamentResultsManager manager = (TournamentResultsManager) this.arg2;
                    JSONObject payload = (JSONObject) this.arg3;
                    CoroutineLauncher.launch(scope, null, new SubmitJob(manager, payload, null, 18), 3);
                    return unit;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.arg1;
                    TournamentResultsManager manager = (TournamentResultsManager) this.arg2;
                    MutableState state = (MutableState) this.arg3;
                    // Each invocation creates a fresh random case_id, so two taps submit two
                    // different claims.
                    JSONObject payload = new JSONObject().put("case_id", UUID.randomUUID().toString());
                    ClaimActions.submit(scope, manager, state, "open_claim", payload);
                    return unit;
                }
                case 8: {
                    Composer composer = (Composer) this.arg1;
                    ParentScope scope = (ParentScope) this.arg2;
                    InsertTable table = (InsertTable) this.arg3;
                    // Temporarily points the tracker at scope and the composer at table, with
                    // groupStack and groupIndex nulled and tracker.active false while recompose
                    // runs. The nested finally blocks restore every saved value even if recompose
                    // throws.
                    ScopeTracker tracker = composer.scopeTracker;
                    ParentScope previousScope = tracker.current;
                    try {
                        tracker.current = scope;
                        InsertTable previousTable = composer.insertTable;
                        int[] previousStack = composer.groupStack;
                        GroupIndex previousIndex = composer.groupIndex;
                        composer.groupStack = null;
                        composer.groupIndex = null;
                        try {
                            composer.insertTable = table;
                            boolean wasActive = tracker.active;
                            try {
                                tracker.active = false;
                                composer.recompose(null, null);
                            } finally {
                                tracker.active = wasActive;
                            }
                        } finally {
                            composer.insertTable = previousTable;
                            composer.groupStack = previousStack;
                            composer.groupIndex = previousIndex;
                        }
                    } finally {
                        tracker.current = previousScope;
                    }
                    return unit;
                }
                case 9: {
                    State mapperState = (MutableState) this.arg1;
                    State callbackState = (MutableState) this.arg2;
                    Function0 countSource = (Function0) this.arg3;
                    // Reads both states and the count at call time, so the binding reflects the
                    // current values, not those at construction.
                    return new MapperBinding((Function4) mapperState.getValue(), (Function1) callbackState.getValue(), ((Number) countSource.invoke()).intValue());
                }
                case 10: {
                    Lazy lazyDispatcher = (Lazy) this.arg1;
                    ItemListState config = (ItemListState) this.arg2;
                    ItemScope request = (ItemScope) this.arg3;
                    IntervalContent dispatcher = (IntervalContent) lazyDispatcher.getValue();
                    // The lazy dispatcher is resolved here, and the same instance backs both the
                    // scaled dispatcher and the loader.
                    ScaledDispatcher scaled = new ScaledDispatcher((IntProgression) ((State) config.holder.valueSource).getValue(), dispatcher);
                    return new PagedLoader(config, dispatcher, request, scaled);
                }
                case 11: {
                    Function2 callback = (Function2) this.arg1;
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.arg2;
                    AddressSource address = (AddressSource) this.arg3;
                    NodeOwner owner = (NodeOwner) holder.element;
                    ObjectMap entries = owner.entries;
                    // Creates the owner's map on first use and one entry per address, reusing it
                    // on later calls. released is cleared before the callback on every call,
                    // including for a reused entry.
                    if (entries == null) {
                        long[] emptyMetadata = MapDefaults.emptyMetadata;
                        entries = new ObjectMap();
                        owner.entries = entries;
                    }
                    Object entry = entries.get(address);
                    if (entry == null) {
                        entry = new NodeEntry(owner);
                        entries.put(address, entry);
                    }
                    NodeEntry nodeEntry = (NodeEntry) entry;
                    nodeEntry.released = false;
                    callback.invoke(nodeEntry, address);
                    return unit;
                }
                case 12: {
                    Anim sheet = (Anim) this.arg1;
                    CoroutineScope scope = (CoroutineScope) this.arg2;
                    Anim target = (Anim) this.arg3;
                    if ((Boolean) sheet.dragState.getAnchors().hasAnchorFor(SheetPosition.Expanded)) {
                        CoroutineLauncher.launch(scope, null, new SheetJob(target, null, 6), 3);
                    }
                    // Returns TRUE whether or not the sheet job was launched.
                    return Boolean.TRUE;
                }
                case 13: {
                    Function1 update = (Function1) this.arg1;
                    ScheduleSpec spec = (ScheduleSpec) this.arg2;
                    RequestSpec request = (RequestSpec) this.arg3;
                    // update fills the shared scope object, and the results are compared with the
                    // shape, clip and bounds recorded on the previous call. request.changed tracks
                    // only the bounds comparison. spec.initialized is set at the end, so the first
                    // call records values but never invalidates.
                    ScheduleSpec2 shared = ScheduleSpec.sharedScope;
                    update.invoke(shared);
                    boolean sameShape = ObjectUtils.areEqual(spec.lastShape, shared.shape);
                    boolean clipChanged = spec.lastClip != shared.clip;
                    FlowHelper outline = shared.shape.createOutline(shared.size, shared.direction, shared.density);
                    shared.outline = outline;
                    boolean sameBounds = ObjectUtils.areEqual(spec.lastBounds, outline != null ? outline.bounds() : null);
                    request.changed = !sameBounds;
                    if (!sameShape || clipChanged || !sameBounds) {
                        spec.lastShape = shared.shape;
                        spec.lastClip = shared.clip;
                        FlowHelper current = shared.outline;
                        Rect2 rounded = Rect2.ZERO;
                        Rect2 bounds;
                        // A missing outline or outline bounds records Rect2.ZERO, and
                        // roundedBounds also stays ZERO in that case.
                        if (current == null || (bounds = current.bounds()) == null) {
                            bounds = rounded;
                        }
                        spec.lastBounds = bounds;
                        FlowHelper latest = shared.outline;
                        if (latest != null) {
                            Rect2 latestBounds = latest.bounds();
                            if (latestBounds != null) {
                                IntBounds intBounds = Composables.toIntBounds(latestBounds);
                                rounded = new Rect2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                            }
                        }
                        spec.roundedBounds = rounded;
                        // Invalidates when clipping was toggled, or when clipping is on and the
                        // shape changed; a change in bounds alone does not invalidate.
                        if (spec.initialized && (clipChanged || spec.lastClip && !sameShape)) {
                            spec.owner.invalidate();
                        }
                    }
                    spec.initialized = true;
                    return unit;
                }
                case 14: {
                    Marker marker = (Marker) this.arg1;
                    MessageList messages = (MessageList) this.arg2;
                    PendingMessages pending = (PendingMessages) this.arg3;
                    if (marker != null) {
                        // The marker index is shifted by messages.offset before scrolling.
                        messages.scrollTo(messages.indexOf(marker) - messages.offset);
                    }
                    List groups = ChatUiHelpers.groups(messages, null, messages.offset, null);
                    MessageGroup lastGroup = (MessageGroup) CollectionUtils.lastOrNull(groups);
                    Integer groupId = lastGroup != null ? lastGroup.groupId : null;
                    List extra = pending.forGroup(groupId);
                    // Replaces the first pending item with a group that carries its index and the
                    // last group's id. For example, groupId 7 and pending [h(index 4), a, b]
                    // become [MessageGroup(4, null, 7), a, b]. With no group id, or nothing
                    // pending, the list is appended as is.
                    if (groupId != null && !extra.isEmpty()) {
                        MessageGroup head = (MessageGroup) CollectionUtils.first(extra);
                        List rest = CollectionUtils.tail(extra);
                        int index = head.index;
                        extra = CollectionUtils.plus(ListUtils.listOf(new MessageGroup(index, null, groupId)), rest);
                    }
                    return new ChatPage(CollectionUtils.plus(groups, extra), pending.state());
                }
                case 15:
                    ContestScreens.handle((ContestScope) this.arg1, (HolderX) this.arg2, (MutableState) this.arg3);
                    return unit;
                case 16: {
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.arg1;
                    Ranked route = (Ranked) this.arg2;
                    ArrayList paths = (ArrayList) this.arg3;
                    PathResolver resolver;
                    String path;
                    // Falls back to the first path when there is no view model, no resolver, or no
                    // resolved path; the state holds null if the list is also empty.
                    if (viewModel == null || (resolver = viewModel.resolver) == null || (path = resolver.resolve(route.key())) == null) {
                        path = (String) CollectionUtils.firstOrNull(paths);
                    }
                    return SnapshotState.mutableStateOf(path);
                }
                case 17: {
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.arg1;
                    State linkState = (MutableState) this.arg2;
                    MutableState expiry = (MutableState) this.arg3;
                    LinkResult result = ((DeepLinkState) linkState.getValue()).result;
                    LinkTarget target;
                    LinkTimestamp timestamp;
                    Long expiresAt;
                    // Any null link in the result, target or timestamp chain sets expiry to null,
                    // and the refresh coroutine is launched in every case.
                    if (result != null && (target = result.target) != null && (timestamp = target.timestamp) != null) {
                        expiresAt = timestamp.value;
                    } else {
                        expiresAt = null;
                    }
                    expiry.setValue(expiresAt);
                    CoroutineLauncher.launch(viewModel.scope, null, new RefreshStateCoroutine(viewModel, 3), 3);
                    return unit;
                }
                case 18: {
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.arg1;
                    MutableState started = (MutableState) this.arg2;
                    State claimState = (State) this.arg3;
                    // started is set before the check, so it flips to true even when no reload
                    // happens.
                    started.setValue(Boolean.TRUE);
                    // Reloads when there is no response yet or when an error is recorded.
                    if (((ClaimState) claimState.getValue()).response == null || ((ClaimState) claimState.getValue()).errorCode != null) {
                        viewModel.reload();
                    }
                    return unit;
                }
                case 19: {
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.arg1;
                    Function1 onDone = (Function1) this.arg2;
                    ((MutableState) this.arg3).setValue(null);
                    CoroutineLauncher.launch(viewModel.scope, null, new LinkCallbackJob(viewModel, onDone, null), 3);
                    return unit;
                }
                case 20: {
                    Function2 submit = (Function2) this.arg1;
                    State textState = (MutableState) this.arg2;
                    State flagState = (MutableState) this.arg3;
                    // Text is trimmed before submission; the flag is passed as stored and may be
                    // null.
                    String trimmed = Splitter.trim((String) textState.getValue()).toString();
                    Boolean flag = (Boolean) flagState.getValue();
                    submit.invoke(trimmed, flag);
                    return unit;
                }
                case 21: {
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.arg1;
                    Ranked route = (Ranked) this.arg2;
                    ((MutableState) this.arg3).setValue(Boolean.TRUE);
                    if (viewModel != null) {
                        DeepLinkViewModel.openRoute(viewModel, route.key());
                    }
                    return unit;
                }
                case 22: {
                    CoroutineScope scope = (CoroutineScope) this.arg1;
                    AvatarCache avatarCache = (AvatarCache) this.arg2;
                    String str = (String) this.arg3;
                    EnqueueTask task = new EnqueueTask(avatarCache, str, null, 0);
                    CoroutineLauncher.launch(scope, null, task, 3);
                    return unit;
                }
                case 23: {
                    String uri = (String) ((MutableState) this.arg1).getValue();
                    // A failure to release the permission is swallowed so that both states are
                    // still cleared afterwards.
                    if (uri != null) {
                        try {
                            ((Context) this.arg2).getContentResolver().releasePersistableUriPermission(Uri.parse(uri), 1);
                        } catch (Throwable ignored) {
                        }
                    }
                    ((MutableState) this.arg1).setValue(null);
                    ((MutableState) this.arg3).setValue(null);
                    return unit;
                }
                default: {
                    // Reached for any kind outside 0 to 23: detaches the listener from the view
                    // and removes the handle from the view's pooling holder.
                    View view = (ComposeHostView) this.arg1;
                    View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) this.arg2;
                    PoolingListener handle = (PoolingListener) this.arg3;
                    view.removeOnAttachStateChangeListener(listener);
                    PoolingListener.holderOf(view).handles.remove(handle);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable as is, so callers see the same exception type and
            // stack trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds a kind-8 task; owner is accepted but not stored.
     */
    public SwitchTask(Composer composer, ParentScope scope, InsertTable table, ScopeOwner owner) {
        this.kind = 8;
        this.arg1 = composer;
        this.arg2 = scope;
        this.arg3 = table;
    }

    /**
     * General constructor; kind comes last, after the three arguments.
     */
    public SwitchTask(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so any Throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
