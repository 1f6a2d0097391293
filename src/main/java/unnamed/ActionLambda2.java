/*
 * Routes one argument to one of seventeen behaviours chosen by class_id, each acting on the
 * receiver captured at construction. The behaviours are: toggling interaction tracking on a node,
 * reading a registry under its lock, forwarding errors and timing logs, saving two boolean
 * preferences and publishing them to state flows, reading JSON values, starting view-model tasks,
 * updating a claim state flow, starting a selection task, registering a listener, and turning a
 * key event into text edits. class_id is final, so one instance always runs the same case. Checked
 * exceptions from the JSON reads leave through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dispatches on class_id to one of several one-argument actions. receiver holds the captured
 * receiver, whose type depends on class_id. Most cases return Unit; cases 7, 8 and 13 return a
 * string, and the default case returns whether the key event was handled.
 */
public final class ActionLambda2 extends BaseFunction implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 15 pick the numbered cases; any other
     * value, including a negative one, takes the key-event branch.
     */
    public final int class_id;

    /**
     * paramInt2 and paramClass are handed to BaseFunction in a different order from this
     * constructor's own parameters. The receiver given here is the object that invoke later casts
     * per case.
     */
    public ActionLambda2(int paramInt1, Object paramObject, Class paramClass, String paramString1, String paramString2, int paramInt2, int class_id) {
        super(paramInt1, paramInt2, paramClass, paramObject, paramString1, paramString2);
        this.class_id = class_id;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = class_id;
            // Stays false unless the key-event branch consumes the event; no other case reads it.
            boolean handled = false;
            Unit unit = Unit.INSTANCE;
            // Cast to a different type in each case, so a receiver that does not match class_id
            // fails with ClassCastException at the cast.
            Object captured = this.receiver;
            switch (kind) {
                case 0: {
                    final boolean enabled = (Boolean) object;
                    final InteractionNode node = (InteractionNode) captured;
                    final SlotTable liveMatchCrypto1Progress = node.interactions;
                    // Enabling delegates to onEnabled. Disabling launches a follow-up task for
                    // each tracked interaction and then forgets all of them.
                    if (enabled) {
                        node.onEnabled();
                    } else {
                        // Follow-up tasks are launched only when the node has an interaction
                        // source, but the clearing below runs either way.
                        if (node.interactionSource != null) {
                            final Object[] values = liveMatchCrypto1Progress.values;
                            final long[] metadata = liveMatchCrypto1Progress.metadata;
                            // Each metadata word covers eight slots, one byte per slot, and byte k
                            // of word i belongs to values[i * 8 + k]. A metadata array shorter
                            // than two words makes lastIndex negative, so the loop is skipped
                            // entirely.
                            final int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long word = metadata[index];
                                    // The mask keeps bit 7 of a byte only where that byte has its
                                    // high bit set and its lowest bit clear. When all eight bytes
                                    // match, the whole word is passed over without looking at
                                    // single slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Yields 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex, because ~(index - lastIndex) is
                                        // negative only when index equals lastIndex. For example,
                                        // with metadata of length 3, lastIndex is 1: word 0 scans
                                        // 8 slots, and word 1 scans 7 and then the loop breaks.
                                        final int slots = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slots; ++slot) {
                                            // Only a byte below 128 is read as an occupied slot.
                                            // Shifting word right by 8 after each slot brings the
                                            // next slot's byte into the low position.
                                            if ((word & 255L) < 128L) {
                                                final Interaction interaction = (Interaction) values[(index << 3) + slot];
                                                // Each occupied interaction gets its own coroutine
                                                // on the node's scope. NodeTask receives 0 here and
                                                // 1 for the pending interaction below.
                                                CoroutineRunner.launch(node.getCoroutineScope(), null, new NodeTask(node, interaction, null, 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    ++index;
                                }
                            }
                            final Interaction pending = node.pendingInteraction;
                            if (pending != null) {
                                CoroutineRunner.launch(node.getCoroutineScope(), null, new NodeTask(node, pending, null, 1), 3);
                            }
                        }
                        // Clearing comes after the scan so the values array is still filled while
                        // it is read. Afterwards the node tracks no interactions and no pending
                        // one.
                        liveMatchCrypto1Progress.clear();
                        node.pendingInteraction = null;
                    }
                    return unit;
                }
                case 1: {
                    ((Set) object).getClass();
                    final Registry registry = (Registry) captured;
                    final ReentrantLock lock = registry.lock;
                    // toList runs while the lock is held, and the unlock sits in finally so a
                    // failure in toList still releases it. The resulting list is walked only after
                    // the lock is released.
                    lock.lock();
                    Iterable entries;
                    try {
                        entries = CollectionUtils.toList((Iterable) registry.entries.values());
                    } finally {
                        lock.unlock();
                    }
                    final Iterator iterator = entries.iterator();
                    if (iterator.hasNext()) {
                        ((Listener) iterator.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
                case 2: {
                    // The throwable is handed to the sink as is; this case does not rethrow it.
                    final Throwable error = (Throwable) object;
                    ((ErrorSink) captured).onError(error);
                    return unit;
                }
                case 3: {
                    final JSONObject jsonObject = (JSONObject) object;
                    jsonObject.getClass();
                    ((LiveTimingLogger) captured).getClass();
                    // emit is called on the class itself, so getClass on the captured logger
                    // serves only as a null check before it.
                    LiveTimingLogger.emit(jsonObject);
                    return unit;
                }
                case 4: {
                    final LiveStreamNote note = (LiveStreamNote) object;
                    note.getClass();
                    ((LiveTimingLogger) captured).getClass();
                    // The note is turned into JSON only while logging is active. Any Exception
                    // from toJson or emit is swallowed, so the caller still gets Unit.
                    if (LiveTimingLogger.isActive()) {
                        try {
                            LiveTimingLogger.emit(note.toJson());
                        } catch (Exception e) {
                            // logging failures are ignored
                        }
                    }
                    return unit;
                }
                case 5: {
                    final Boolean value = (Boolean) object;
                    final boolean darkTheme = value;
                    final AppPreferences preferences = (AppPreferences) captured;
                    final SharedPreferences prefs = preferences.prefs;
                    prefs.getClass();
                    // The preference is written with apply, which saves asynchronously, and then
                    // the flow is set so observers see the new value without rereading
                    // SharedPreferences. Case 6 does the same for the compact-matches key.
                    final SharedPreferences.Editor edit = prefs.edit();
                    edit.getClass();
                    edit.putBoolean("dark-theme", darkTheme);
                    edit.apply();
                    // Publishes the same boolean that was just stored, so the flow and the saved
                    // preference agree.
                    preferences.darkTheme.setValue(value);
                    return unit;
                }
                case 6: {
                    final Boolean value2 = (Boolean) object;
                    final boolean compactMatches = value2;
                    final AppPreferences preferences2 = (AppPreferences) captured;
                    final SharedPreferences prefs2 = preferences2.prefs;
                    prefs2.getClass();
                    final SharedPreferences.Editor edit2 = prefs2.edit();
                    edit2.getClass();
                    edit2.putBoolean("compact-matches", compactMatches);
                    edit2.apply();
                    preferences2.compactMatches.setValue(value2);
                    return unit;
                }
                case 7: {
                    final String key = (String) object;
                    // getString throws JSONException when the key is missing, and that checked
                    // exception reaches the caller through sneakyThrow. Case 8 behaves the same
                    // way.
                    return ((JSONObject) captured).getString(key);
                }
                case 8: {
                    final String key2 = (String) object;
                    return ((JSONObject) captured).getString(key2);
                }
                case 9: {
                    // getClass acts as the null check, so a null string throws
                    // NullPointerException before submit runs.
                    final String s = (String) object;
                    s.getClass();
                    ((DeepLinkViewModel) captured).submit(s);
                    return unit;
                }
                case 10: {
                    final String query = (String) object;
                    query.getClass();
                    final DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) captured;
                    deepLinkViewModel.getClass();
                    // Unlike case 11, this case goes through the view model's launchTask instead
                    // of launching on viewModelScope here.
                    deepLinkViewModel.launchTask(new MultiSuspendTask(deepLinkViewModel, query, null, 7));
                    return unit;
                }
                case 11: {
                    final boolean flag = (Boolean) object;
                    final DeepLinkViewModel deepLinkViewModel2 = (DeepLinkViewModel) captured;
                    deepLinkViewModel2.getClass();
                    // The flag is given to a task launched on viewModelScope, so the work is tied
                    // to that view model's scope.
                    CoroutineRunner.launch(RuntimeHelpers.viewModelScope(deepLinkViewModel2), null, new FlagTask(3, null, deepLinkViewModel2, flag), 3);
                    return unit;
                }
                case 12: {
                    final String result = (String) object;
                    result.getClass();
                    final ClaimHolder claimHolder = (ClaimHolder) captured;
                    claimHolder.getClass();
                    final MutableStateFlow stateHolder = claimHolder.state;
                    Object expected;
                    ClaimState copy;
                    // Compare-and-set loop: it reads the current state, builds the next one, and
                    // retries if another writer changed the flow in between, so no concurrent
                    // update is lost.
                    do {
                        Object current;
                        expected = current = stateHolder.getValue();
                        copy = (ClaimState) current;
                        // Only a state whose selectedId equals result is replaced by a copy.
                        // Otherwise the same object is written back, which still ends the loop:
                        // with selectedId "a" and result "b", compareAndSet(current, current)
                        // succeeds and nothing changes.
                        if (ObjectUtils.areEqual(copy.selectedId, result)) {
                            copy = ClaimState.copy(copy, 0L, null, false, null, null, false, 95);
                        }
                    } while (!stateHolder.compareAndSet(expected, copy));
                    return unit;
                }
                case 13: {
                    final int index = ((Number) object).intValue();
                    // An index with no value throws JSONException, which is passed on unchanged
                    // through sneakyThrow.
                    return ((JSONArray) captured).getString(index);
                }
                case 14: {
                    // The selection position arrives wrapped in a LongValue and is passed on as
                    // the raw long.
                    final long packed = ((LongValue) object).value;
                    final SelectionNode selectionNode = (SelectionNode) captured;
                    selectionNode.getClass();
                    final SelectionHandler selectionHandler = (SelectionHandler) ClipDataFactory.currentValueOf(selectionNode, SelectionLocals.HANDLER);
                    // When currentValueOf yields no handler, nothing is launched and the call
                    // still returns Unit.
                    if (selectionHandler != null) {
                        final SelectionCallback callback = new SelectionCallback(selectionNode, packed);
                        CoroutineRunner.launch(selectionNode.getCoroutineScope(), null, new SelectionTask(selectionNode, packed, selectionHandler, callback, null), 3);
                    }
                    return unit;
                }
                case 15: {
                    final Function1 betTracker = (Function1) object;
                    ((ListenerRegistry2) captured).listeners.add(betTracker);
                    return unit;
                }
                default: {
                    // Turns a key event into a text edit. A printable key-down becomes text to
                    // commit; any other event is looked up in the default key mappings. The
                    // returned boolean says whether the event was consumed.
                    final KeyEvent event = ((KeyInput) object).event;
                    final TextFieldKeyHandler handler = (TextFieldKeyHandler) captured;
                    final PendingState pendingState = handler.pendingState;
                    final boolean editable = handler.editable;
                    CommitText commit;
                    // Action 0 is KeyEvent.ACTION_DOWN. Key-ups and control characters skip
                    // straight to the key-mapping path.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        final DeadKeyState deadKeyState = handler.deadKeyState;
                        deadKeyState.getClass();
                        final int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // The high bit is KeyCharacterMap.COMBINING_ACCENT. The accent is stored
                        // without that bit, and this key produces no text.
                        if ((0x80000000 & unicodeChar) != 0) {
                            deadKeyState.deadChar = unicodeChar & 0x7FFFFFFF;
                            codePoint = null;
                        } else {
                            final Integer pendingDead = deadKeyState.deadChar;
                            // The key after a stored accent uses it up. getDeadChar returns 0 when
                            // the two do not combine, and then the plain character is used alone.
                            // For example, an accent followed by a letter it cannot combine with
                            // commits just the letter.
                            if (pendingDead != null) {
                                deadKeyState.deadChar = null;
                                final int deadChar = KeyCharacterMap.getDeadChar(pendingDead, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            final int intValue = codePoint;
                            // appendCodePoint turns a code point above the basic plane into a
                            // surrogate pair, so the committed string can be two chars long.
                            commit = new CommitText(1, new StringBuilder().appendCodePoint(intValue).toString());
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    if (commit != null) {
                        // A non-editable field does not consume a character key and leaves handled
                        // false. The key-mapping branch is not tried either, because it is the
                        // else of the commit check.
                        if (editable) {
                            handler.applyCommands(ListUtils.listOf(commit));
                            pendingState.pending = null;
                            handled = true;
                        }
                    } else if (FlowCollector2.keyEventType(event) == 2) {
                        // Only events of type 2 reach the mapping. A null command, or a
                        // text-editing command on a non-editable field, leaves handled false.
                        final KeyCommand command = KeyMappings.DEFAULT.map(event);
                        if (command != null && (!command.editsText || editable)) {
                            // request starts true and is handed to the action. Whatever value it
                            // holds after the action runs becomes the result, so a command can run
                            // and still report the event as not consumed.
                            final kotlin.jvm.internal.Ref.BooleanRef request = new kotlin.jvm.internal.Ref.BooleanRef();
                            request.element = true;
                            final KeyCommandAction action = new KeyCommandAction(command, handler, request, 1);
                            TextValue textValue;
                            // The buffer starts from the current value, the offset mapping, the
                            // layout and pendingState. The command edits this buffer, not
                            // handler.value.
                            final EditBuffer buffer = new EditBuffer(textValue = handler.value, handler.mapping, handler.layoutState.current(), pendingState);
                            action.invoke(buffer);
                            final boolean sameSelection = buffer.selection == textValue.selection;
                            final StyledText text = buffer.text;
                            // onValueChange fires only when the selection or the text differs from
                            // the starting value. A command that changes nothing raises no
                            // callback, yet state.changed is still set below.
                            if (!sameSelection || !ObjectUtils.areEqual(text, textValue.content)) {
                                handler.onValueChange.invoke(TextValue.copy(textValue, text, buffer.selection, 4));
                            }
                            handler.state.changed = true;
                            handled = request.element;
                        }
                    }
                    return handled;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything raised in a case unchanged, including the checked JSONException.
            // sneakyThrow never returns; the throw keyword here only lets the method end without a
            // return statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, with no wrapping.
        throw (T) thrown;
    }
}
