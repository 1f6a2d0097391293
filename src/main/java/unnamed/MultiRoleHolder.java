/*
 * Holds two untyped slots, first and second, whose contents depend on kind, and each method casts
 * them to the types its own role needs. Calling a method on an instance built for another role
 * fails at a cast or on a null slot. The roles include flushing pending layout nodes, reaching a
 * saved-state registry, checksummed JSON record files with a backup copy and a notification inbox
 * built on them, and finishing a WebSocket upgrade. Others persist an installation record, resolve
 * transport backends from service metadata, trim long stack traces and wrap flows or providers.
 * Some methods fill a slot lazily on their first call and reuse it afterwards: second in
 * getBackendFactory and getAutofillManager, first in getDataFile. Only the single-argument int
 * constructor, get() and toString() branch on kind.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Multi-purpose holder; the kind field selects which role an instance plays.
public class MultiRoleHolder implements
    ViewModelBase,
    Flow,
    Provider,
    StackTraceTrimmer,
    Cancelable,
    ListSource,
    Flusher,
    Marker
{
    /**
     * Set once by every constructor; the methods that branch on it are the int constructor, get()
     * and toString().
     */
    public final int kind;
    /**
     * Role-dependent slot; for example the record file, the SavedStateRegistry, the
     * WebSocketClient or the pending node list, according to which constructor built the instance.
     */
    public Object first;
    /**
     * Second role-dependent slot, often a lazily filled cache such as the backend map, the
     * AutofillManager or the reusable LayoutNode array of flush().
     */
    public Object second;

    public MultiRoleHolder(int kind) {
        this.kind = kind;
        // Only kinds 12, 13 and 27 get role-specific slots here; any other kind gets two new
        // SlotTable instances.
        switch(kind) {
            case 12:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            // first becomes the pending-node RectangleList that flush() sorts and drains; second
            // stays null until flush() caches its work array there.
            case 13:
                this.first = new RectangleList(new LayoutNode[16]);
                return;
            case 27:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            default:
                this.first = new SlotTable();
                this.second = new SlotTable();
                return;
        }
    }

    /**
     * Clears needsUpdate over node's whole subtree. An idle, attached, unplaced, active,
     * unreleased node first has onUpdate called on every LayoutAwareNode in its modifier chain
     * whose kinds carry bit 0x100, including those reached through DelegatingNode delegates. A
     * node with depth 0 is skipped together with its subtree.
     */
    public static void flushNode(LayoutNode node) {
        if(node.depth > 0) {
            LayoutState state = node.layoutDelegate.layoutState;
            LayoutState idle = LayoutState.Idle;
            int i = 0;
            // All five checks must pass before the modifier chain is walked; whether or not they
            // pass, the flag is cleared and the children are still visited below.
            if(state == idle && !node.isPlaced() && !node.isDeactivated() && !node.released && node.isAttached()) {
                ModifierNode head = (ModifierNode)node.nodes.head;
                // The walk is skipped when head.childKinds lacks bit 0x100, and the loop stops at
                // the first node whose childKinds no longer has it (see the break below).
                if((head.childKinds & 0x100) != 0) {
                    for(; head != null; head = head.child) {
                        if((head.kinds & 0x100) != 0) {
                            ModifierNode current = head;
                            RectangleList stack = null;
                            // Depth-first walk without recursion: current is the node being
                            // handled and stack holds delegates still to visit; the loop ends once
                            // NodeUtils.pop yields null.
                            while(current != null) {
                                if(current instanceof LayoutAwareNode) {
                                    LayoutAwareNode awareNode = (LayoutAwareNode)current;
                                    // 256 equals the same 0x100 bit the walk filters on.
                                    awareNode.onUpdate(NodeUtils.requireCoordinator(awareNode, 256));
                                }
                                else if((current.kinds & 0x100) != 0 && current instanceof DelegatingNode) {
                                    // Scans the delegate chain for matching delegates. With
                                    // exactly one match that delegate becomes current and is
                                    // handled on the next pass without touching the stack. With
                                    // matches A, B and C, A is first set as current, then pushed
                                    // along with B when B is found, and C is pushed too, so all
                                    // three are popped later.
                                    ModifierNode delegate = ((DelegatingNode)current).delegate;
                                    int count = 0;
                                    for(; delegate != null; delegate = delegate.child) {
                                        if((delegate.kinds & 0x100) != 0) {
                                            if(++count == 1) {
                                                current = delegate;
                                            }
                                            else {
                                                if(stack == null) {
                                                    stack = new RectangleList(new ModifierNode[16]);
                                                }
                                                // Moves the earlier single match onto the stack
                                                // before pushing the second one, so no match is lost
                                                // once there are two or more.
                                                if(current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if(count == 1) {
                                        continue;
                                    }
                                }
                                // Reached for a LayoutAwareNode, for a non-matching node, or for a
                                // DelegatingNode with zero or several matching delegates.
                                current = NodeUtils.pop(stack);
                            }
                        }
                        if((head.childKinds & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared before recursing, so flush() sees the flag already false on any descendant
            // it reaches later in its own list.
            node.needsUpdate = false;
            RectangleList children = node.children();
            Object[] content = children.content;
            int size = children.size;
            for(; i < size; i++) {
                MultiRoleHolder.flushNode((LayoutNode)content[i]);
            }
        }
    }

    /**
     * Registers a provider under key while holding registry.lock; a key that is already present
     * throws IllegalArgumentException rather than replacing the existing provider.
     */
    public void registerSavedStateProvider(String key, StateProvider provider) {
        SavedStateRegistry registry = (SavedStateRegistry)this.first;
        synchronized(registry.lock) {
            if(registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    /**
     * Needs registry.allowSaving; otherwise it reports through Errors.fail and does nothing else.
     * It creates the PooledConnectionRecreator in second on the first call and adds
     * RecreatedComponent's class name to its list on each call.
     */
    public void registerRecreator() {
        if(((SavedStateRegistry)this.first).allowSaving) {
            PooledConnectionRecreator recreator = (PooledConnectionRecreator)this.second;
            this.second = recreator == null ? new PooledConnectionRecreator(this) : recreator;
            // Only checks that a no-argument constructor exists; the recreator needs one, and its
            // absence is reported as IllegalArgumentException with the cause attached.
            try {
                RecreatedComponent.class.getDeclaredConstructor();
            }
            catch(NoSuchMethodException noSuchMethodException) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", noSuchMethodException);
            }
            PooledConnectionRecreator currentRecreator = (PooledConnectionRecreator)this.second;
            if(currentRecreator != null) {
                String className = RecreatedComponent.class.getName();
                currentRecreator.classNames.add(className);
            }
            return;
        }
        Errors.fail("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Replaces the record atomically as far as renames allow. It writes and fsyncs a wrapped copy
     * to "<name>.tmp", deletes any old backup, renames the current file to the backup, renames the
     * temp file into place, then deletes the backup. At every step either the file or the backup
     * holds a complete record, which readJsonRecord() recovers from.
     */
    public void writeJsonRecord(JSONObject data) throws IOException, JSONException {
        File backupFile = (File)this.second;
        File file = (File)this.first;
        // Creates the parent directory when missing; if creation fails nothing is written.
        if(!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            Errors.fail("Check failed.");
            return;
        }
        String s = data.toString();
        File tempFile = new File(file.getParentFile(), Strings.concat(file.getName(), ".tmp"));
        // Mode "rw" creates the temp file if needed; setLength(0) below drops leftovers from an
        // earlier interrupted write.
        RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, "rw");
        try {
            randomAccessFile.setLength(0L);
            // The payload is wrapped with its SHA-256, so readJsonRecord() can detect a torn or altered
            // file.
            String record = new JSONObject().put("payload", s).put("sha256", ObjectUtils.sha256(s)).toString();
            byte[] bytes = record.getBytes(Charsets.UTF_8);
            randomAccessFile.write(bytes);
            // Forces the bytes to storage before any rename, so the renamed file is never a partly
            // flushed one.
            randomAccessFile.getFD().sync();
        }
        catch(Throwable throwable) {
            // On failure the file is closed with the original throwable passed along, then that
            // throwable propagates.
            try {
                throw throwable;
            }
            finally {
                ResultUtils.closeFinally(randomAccessFile, throwable);
            }
        }
        randomAccessFile.close();
        if(backupFile.exists() && !backupFile.delete()) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
            return;
        }
        // Keeps the current record as backup until the new one is in place.
        if(file.exists() && !file.renameTo(backupFile)) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
            return;
        }
        // If the final rename fails the backup is moved back, so the previous record stays
        // readable under the main name.
        if(!tempFile.renameTo(file)) {
            if(backupFile.exists()) {
                backupFile.renameTo(file);
            }
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
            return;
        }
        // Reached only after the new file is in place, so losing the backup here loses no data.
        if(backupFile.exists() && !backupFile.delete()) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
        }
    }

    /**
     * Completes a WebSocket upgrade. A failed upgrade check fails the socket and closes the
     * response and its body streams. Otherwise it negotiates per-message deflate from the response
     * headers, builds the frame writer, schedules pings and pending writes, then reads frames on
     * this thread until a close code arrives.
     */
    @Override
    public void onResponse(WebSocketCall call, HttpResponse response) {
        HttpExchange exchange;
        try {
            exchange = ((WebSocketClient)this.first).checkUpgradeSuccess(response);
        }
        catch(IOException iOException) {
            // The response and any body source or closeable of its exchange are closed quietly,
            // because no reader will take them over after a failed upgrade.
            WebSocketClient.failWebSocket(((WebSocketClient)this.first), iOException, response, 4);
            Splitter.closeQuietly(response);
            HttpExchange responseExchange = response.exchange;
            if(responseExchange != null) {
                BodySource bodySource = responseExchange.bodySource();
                if(bodySource != null) {
                    Splitter.closeQuietly(bodySource);
                }
            }
            HttpExchange responseExchange1 = response.exchange;
            if(responseExchange1 != null) {
                Closeable2 closeable = responseExchange1.bodyCloseable();
                if(closeable != null) {
                    Splitter.closeQuietly(closeable);
                }
            }
            return;
        }
        // Parses every Sec-WebSocket-Extensions header. For "permessage-deflate;
        // client_no_context_takeover; server_max_window_bits=10" the result is extensionFound
        // true, clientNoContextTakeover true, serverMaxWindowBits 10 and unexpectedValues false.
        // Any other extension, a repeated parameter or extension, an unknown parameter, a missing
        // or non-numeric window size, or a value on a takeover flag sets unexpectedValues.
        HeaderMap headers = response.headers;
        int len = headers.size();
        boolean extensionFound = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for(int i = 0; i < len; ++i) {
            if(RequestUtils.nameAt(headers, i).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                String header = RequestUtils.valueAt(headers, i);
                int pos = 0;
                // Each pass handles one comma-separated extension; pos advances past the ';' that
                // ends the extension token, or past the extension end when there are no
                // parameters.
                while(pos < header.length()) {
                    int extensionEnd = Splitter.delimiterOffsetOrEnd(header, ',', pos, 0, 4);
                    int extensionTokenEnd = Splitter.delimiterOffset(header, ';', pos, extensionEnd);
                    int tokenStart = Splitter.skipLeadingWhitespace(pos, extensionTokenEnd, header);
                    String extensionToken = header.substring(tokenStart, Splitter.skipTrailingWhitespace(tokenStart, extensionTokenEnd, header));
                    pos = extensionTokenEnd + 1;
                    if(extensionToken.equalsIgnoreCase("permessage-deflate")) {
                        if(extensionFound) {
                            unexpectedValues = true;
                        }
                        int parameterEnd;
                        // Each pass handles one ';'-separated parameter, split at '=' into a
                        // trimmed name and an optional value.
                        for(; pos < extensionEnd; pos = parameterEnd) {
                            parameterEnd = Splitter.delimiterOffset(header, ';', pos, extensionEnd);
                            int equals = Splitter.delimiterOffset(header, '=', pos, parameterEnd);
                            int nameStart = Splitter.skipLeadingWhitespace(pos, equals, header);
                            String name = header.substring(nameStart, Splitter.skipTrailingWhitespace(nameStart, equals, header));
                            String value;
                            if(equals < parameterEnd) {
                                equals++;
                                int valueStart = Splitter.skipLeadingWhitespace(equals, parameterEnd, header);
                                value = header.substring(valueStart, Splitter.skipTrailingWhitespace(valueStart, parameterEnd, header));
                                // A value in double quotes, with at least the two quote
                                // characters, is unquoted; "\"10\"" becomes "10".
                                if(value.length() >= 2 && Ints.startsWith(value, "\"", false) && StringMatching.endsWith(value, "\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            }
                            else {
                                value = null;
                            }
                            parameterEnd++;
                            // A window size is accepted only when it parses as an integer; no
                            // value or a non-integer falls through to mark the response
                            // unexpected.
                            if(name.equalsIgnoreCase("client_max_window_bits")) {
                                if(clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if(value != null) {
                                    clientMaxWindowBits = Strings.toIntOrNull(value);
                                }
                                else {
                                    clientMaxWindowBits = null;
                                }
                                if(clientMaxWindowBits != null) {
                                    continue;
                                }
                            }
                            else {
                                if(name.equalsIgnoreCase("client_no_context_takeover")) {
                                    if(clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if(value != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if(name.equalsIgnoreCase("server_max_window_bits")) {
                                    if(serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if(value != null) {
                                        serverMaxWindowBits = Strings.toIntOrNull(value);
                                    }
                                    else {
                                        serverMaxWindowBits = null;
                                    }
                                    if(serverMaxWindowBits != null) {
                                        continue;
                                    }
                                }
                                else if(name.equalsIgnoreCase("server_no_context_takeover")) {
                                    if(serverNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if(value != null) {
                                        unexpectedValues = true;
                                    }
                                    serverNoContextTakeover = true;
                                    continue;
                                }
                            }
                            // Reached for unknown parameter names and for window-size parameters
                            // without a usable number.
                            unexpectedValues = true;
                        }
                        extensionFound = true;
                    }
                    else {
                        unexpectedValues = true;
                    }
                }
            }
        }
        // Stored on the client before the check below, so the writer and reader set up later read
        // these settings.
        ExtensionConfig extensionConfig = new ExtensionConfig(extensionFound, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketClient)this.first).extensions = extensionConfig;
        check: {
            // The response is accepted only without unexpected values, without
            // client_max_window_bits, and with server_max_window_bits absent or in 8..15; a value
            // of 16 or more fails, as does any client window size.
            if(!unexpectedValues && clientMaxWindowBits == null) {
                if(serverMaxWindowBits == null) {
                    break check;
                }
                int bits = serverMaxWindowBits;
                if(8 <= bits && bits < 16) {
                    break check;
                }
            }
            // Discards queued messages and closes with code 1010 while holding the client's
            // monitor.
            WebSocketClient closingClient = (WebSocketClient)this.first;
            synchronized(closingClient) {
                closingClient.messageQueue.clear();
                closingClient.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The client name joins the user agent and the redacted target, and also prefixes the ping
        // task name.
        String name = Version.userAgent + " WebSocket " + ((Protocol)((ScreenEventFilter)this.second).target).redact();
        WebSocketClient webSocketClient = (WebSocketClient)this.first;
        WebSocketCallbackHolder streams = new WebSocketCallbackHolder(exchange);
        ExtensionConfig config = webSocketClient.extensions;
        // Writer, writer task and ping schedule are set under the client's monitor, the same lock
        // that guards messageQueue above.
        synchronized(webSocketClient) {
            webSocketClient.name = name;
            webSocketClient.streams = streams;
            webSocketClient.writer = new FrameWriter(((DataSink)streams.sink), webSocketClient.random, config.perMessageDeflate, config.clientNoContextTakeover, webSocketClient.minimumDeflateSize);
            webSocketClient.writerTask = new PingTask(webSocketClient);
            long pingIntervalMillis = webSocketClient.pingIntervalMillis;
            if(pingIntervalMillis != 0L) {
                // The ping interval is converted to nanoseconds, for example 30000 ms becomes
                // 30000000000 ns, and used as both the first delay and the repeat period.
                long intervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis);
                TaskQueue taskQueue = webSocketClient.taskQueue;
                String pingName = name.concat(" ping");
                ScheduledTask pingAction = new ScheduledTask(2, intervalNanos, webSocketClient);
                taskQueue.schedule(new TimedTask2(pingName, pingAction), intervalNanos);
            }
            // Messages queued before the connection opened are sent at once by scheduling the
            // writer task with zero delay.
            if(!webSocketClient.messageQueue.isEmpty()) {
                PingTask writerTask = webSocketClient.writerTask;
                if(writerTask != null) {
                    webSocketClient.taskQueue.schedule(writerTask, 0L);
                }
            }
        }
        webSocketClient.reader = new FrameReader(((DataSource)streams.source), webSocketClient, config.perMessageDeflate, config.serverNoContextTakeover);
        WebSocketClient listeningClient = (WebSocketClient)this.first;
        try {
            listeningClient.listener.onOpen(listeningClient, response);
            // Reads frames on the calling thread until receivedCloseCode is set from its initial
            // -1; any exception fails the socket, and resources are released in every case.
            while(listeningClient.receivedCloseCode == -1) {
                FrameReader frameReader = listeningClient.reader;
                frameReader.processNextFrame();
            }
        }
        catch(Exception exception) {
            WebSocketClient.failWebSocket(listeningClient, exception, null, 6);
            return;
        }
        finally {
            listeningClient.releaseResources();
        }
    }

    /**
     * Reads exactly count bytes from source into the first slot's byte array at the running offset
     * held in second[0], then advances that offset, so consecutive calls fill the array back to
     * back. A short stream ends with an EOFException from readFully and leaves the offset
     * unchanged; source is closed in every case.
     */
    @Override
    public void readInto(InputStream source, int count) throws IOException {
        int[] offset = (int[])this.second;
        try {
            new java.io.DataInputStream(source).readFully(((byte[])this.first), offset[0], count);
            offset[0] += count;
        }
        finally {
            source.close();
        }
    }

    @Override
    public void cancel() {
        // compareAndSet from 0 to 1 lets only the first of any number of calls, even concurrent
        // ones, invoke the task.
        if(!((AtomicInteger)this.second).compareAndSet(0, 1)) {
            return;
        }
        SwitchTask switchTask = (SwitchTask)this.first;
        switchTask.invoke();
    }

    /**
     * Takes the wrapped source's items, fetched with a null key, and when children.index is
     * non-negative combines them with the items collected from children for key at that index.
     */
    @Override  // unnamed.ListSource
    public List getItems(Integer key) {
        List list = ((ListSource)this.first).getItems(null);
        NodeChildren children = (NodeChildren)this.second;
        int index = children.index;
        if(index < 0) {
            return list;
        }
        return CollectionUtils.plus(ChatUiHelpers.collectItems(children, key, index, children.offsetOf(index, children.base)), list);
    }

    /**
     * Counts elements per cache key across holder's linked table and removes every element past
     * the seventh with the same key. counts is cleared first, so each call starts fresh.
     */
    @Override
    public void handle(SlotTableHolder holder) {
        IntMap counts = (IntMap)this.second;
        counts.clear();
        HashTable table = (HashTable)holder.map;
        Object[] keys = table.elements;
        long[] metadata = table.links;
        int next;
        // Follows the link chain from table.head; each next index sits in bits 31 and up of the
        // element's metadata word, and Integer.MAX_VALUE ends the chain.
        for(int index = table.head; index != Integer.MAX_VALUE; index = next) {
            next = (int)(metadata[index] >> 31 & 0x7FFFFFFFL);
            Object element = keys[index];
            Object key = ((MemoizedCache)this.first).peek(element);
            int slot = counts.indexOf(key);
            // A key not yet in counts has a count of 0; after seven elements it reads 7, so the
            // eighth and later ones are removed and the count stays at 7.
            int count = slot < 0 ? 0 : counts.values[slot];
            if(count == 7) {
                holder.remove(element);
            }
            else {
                counts.put(count + 1, key);
            }
        }
    }

    /**
     * Collects the upstream flow through a ChatActionCoroutine that wraps collector with the
     * FlowOperation. Following the Kotlin suspend convention, COROUTINE_SUSPENDED is passed
     * through and any other result becomes Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ((Flow)this.first).collect(new ChatActionCoroutine(collector, ((FlowOperation)this.second)), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override  // unnamed.ListSource
    public boolean isReady() {
        return ((ListSource)this.first).isReady();
    }

    /**
     * Kind 6 builds a DataBridge from the held context and the provider's value; every other kind
     * builds a CompositeService from two TaggedValues, the defaults, the first provider's value
     * and the second provider itself.
     */
    @Override  // unnamed.Provider
    public Object get() {
        switch(this.kind) {
            case 6: {
                return new DataBridge(((Context)((ContextHolder)this.first).context), ((WebSocketCallbackHolder)((MobileCacheHelper)this.second).get()));
            }
            default: {
                TaggedValue firstTag = new TaggedValue(23);
                TaggedValue secondTag = new TaggedValue(19);
                EventDatabaseHelper resolvedValue = (EventDatabaseHelper)((Provider)this.first).get();
                Sentinel defaults = Defaults.DEFAULT;
                return new CompositeService(firstTag, secondTag, defaults, resolvedValue, ((Provider)this.second));
            }
        }
    }

    /**
     * A failed call ends the socket with no response attached.
     */
    @Override
    public void onFailure(WebSocketCall call, IOException exception) {
        WebSocketClient.failWebSocket(((WebSocketClient)this.first), exception, null, 6);
    }

    /**
     * Two values match when the cache's peek results for both are equal.
     */
    @Override
    public boolean matches2(Object value, Object other) {
        MemoizedCache memoizedCache = (MemoizedCache)this.first;
        return ObjectUtils.areEqual(memoizedCache.peek(value), memoizedCache.peek(other));
    }

    /**
     * Arrays of 1024 frames or fewer are returned as they are. A longer array goes to trimmers[0],
     * which receives the original array; if the result is still longer than 1024 it goes to the
     * fallback trimmer in second.
     */
    @Override  // unnamed.StackTraceTrimmer
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if(elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[])this.first;
        StackTraceElement[] trimmed = elements;
        for(int i = 0; i < 1; ++i) {
            StackTraceTrimmer trimmer = trimmers[i];
            if(trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(elements);
        }
        if(trimmed.length > 1024) {
            return ((StackTraceTrimmerFallback)this.second).trim(trimmed);
        }
        return trimmed;
    }

    /**
     * second is another holder whose first slot is a list of PointerEntry. The first entry with a
     * matching id decides the result through its pressed flag; no match gives false.
     */
    public boolean hasEntryFor(long id) {
        ArrayList entries = (ArrayList)((MultiRoleHolder)this.second).first;
        int size = entries.size();
        Object found = null;
        for(int i = 0; i < size; ++i) {
            Object candidate = entries.get(i);
            if(FocusUtils.idsEqual(((PointerEntry)candidate).id, id)) {
                found = candidate;
                break;
            }
        }
        PointerEntry entry = (PointerEntry)found;
        return entry == null ? false : entry.pressed;
    }

    /**
     * Appends "name=value" to the entry list that toString() joins; a null value is written as
     * "null". The builder is sized to the exact result length.
     */
    public void add(Object value, String name) {
        int length = name.length();
        String text = String.valueOf(value);
        int textLength = text.length();
        String entry = TextBuilders.appendAll(new StringBuilder(length + 1 + textLength), name, "=", text);
        ((ArrayList)this.first).add(entry);
    }

    /**
     * Deletes the record, its backup and its temp file in that order, and stops at the first
     * delete that fails.
     */
    public void deleteRecordFiles() {
        File backupFile = (File)this.second;
        File file = (File)this.first;
        if(file.exists() && !file.delete()) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
            return;
        }
        if(backupFile.exists() && !backupFile.delete()) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
            return;
        }
        File tempFile = new File(file.getParentFile(), Strings.concat(file.getName(), ".tmp"));
        if(tempFile.exists() && !tempFile.delete()) {
            Errors.fail("LOCAL_RECORD_UNAVAILABLE");
        }
    }

    /**
     * Returns and forgets the restored Bundle for key, so a second call for the same key returns
     * null. It is allowed only after the registry is restored; otherwise it reports through
     * Errors.fail and returns null.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        SavedStateRegistry registry = (SavedStateRegistry)this.first;
        if(!registry.restored) {
            Errors.fail("You can \'consumeRestoredStateForKey\' only after the corresponding component has moved to the \'CREATED\' state");
            return null;
        }
        Bundle restoredState = registry.restoredState;
        if(restoredState == null) {
            return null;
        }
        Bundle bundle = restoredState.containsKey(key) ? RequestUtils.getSavedState(key, restoredState) : null;
        restoredState.remove(key);
        // Once every key has been consumed the whole restored bundle is dropped, and later calls
        // return null at once.
        if(restoredState.isEmpty()) {
            registry.restoredState = null;
        }
        return bundle;
    }

    /**
     * Flushes every pending node. The list is sorted with SortComparator.BY_DEPTH, copied into a
     * reusable array, cleared, then walked from the last index to the first. Nodes whose
     * needsUpdate was already cleared by an ancestor's flushNode are skipped.
     */
    public void flush() {
        RectangleList rectangleList = (RectangleList)this.first;
        SortComparator sortComparator = SortComparator.BY_DEPTH;
        Object[] content = rectangleList.content;
        int size = rectangleList.size;
        Arrays.sort(content, 0, size, sortComparator);
        int count = rectangleList.size;
        LayoutNode[] nodes = (LayoutNode[])this.second;
        // The cached array is reused when large enough; otherwise a new one of at least 16 slots
        // is made, for example 40 pending nodes give a 40-slot array.
        if(nodes == null || nodes.length < count) {
            nodes = new LayoutNode[Math.max(16, count)];
        }
        // While the loop runs the cache slot is empty, so a nested flush() allocates its own array
        // instead of overwriting this one.
        this.second = null;
        for(int i = 0; i < count; ++i) {
            ((Object[])nodes)[i] = rectangleList.content[i];
        }
        // The list is cleared before flushing, so nodes queued during the flush wait for the next
        // call.
        rectangleList.clear();
        for(int i = count - 1; -1 < i; --i) {
            LayoutNode focusModifier = nodes[i];
            if(focusModifier.needsUpdate) {
                MultiRoleHolder.flushNode(focusModifier);
            }
            // Each slot is nulled after use so the cached array keeps no node alive between calls.
            nodes[i] = null;
        }
        this.second = nodes;
    }

    /**
     * The encoder is looked up by the value's exact runtime class, so a subclass needs its own
     * entry in first; without one, EncodingException is thrown and nothing is written.
     */
    public void encodeTo(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders;
        EncoderContext encoderContext = new EncoderContext(stream, encoders = (HashMap)this.first, ((HashMap)this.second));
        Encoder encoder = (ObjectEncoder)encoders.get(value.getClass());
        if(encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, encoderContext);
    }

    /**
     * On the first call it builds and caches in second a map from backend name to factory class.
     * The map comes from the service metadata of TransportBackendDiscovery, with an empty map
     * cached when no metadata is found. It then instantiates the mapped class through its
     * no-argument constructor, and returns null when the name is unknown or instantiation fails.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map backends = (Map)this.second;
        if(backends == null) {
            Context context = (Context)this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if(packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                }
                else {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if(serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            }
            catch(PackageManager.NameNotFoundException nameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if(bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }
            else {
                HashMap map = new HashMap();
                for(String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // An entry "backend:pkg.Factory" with value "alpha, beta" maps both alpha and
                    // beta to "pkg.Factory"; substring(8) strips the 8-character "backend:"
                    // prefix, and empty names from stray commas are dropped.
                    if(value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String)value).split(",", -1);
                        for(String backendName : names) {
                            String trimmed = backendName.trim();
                            if(!trimmed.isEmpty()) {
                                map.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            // Caching even the empty map means a missing metadata block is looked up once, not on
            // every call.
            this.second = backends;
        }
        String className = (String)backends.get(name);
        if(className == null) {
            return null;
        }
        try {
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        }
        catch(ClassNotFoundException classNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", classNotFoundException);
        }
        catch(IllegalAccessException illegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", illegalAccessException);
        }
        catch(InstantiationException instantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", instantiationException);
        }
        catch(NoSuchMethodException noSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), noSuchMethodException);
        }
        catch(InvocationTargetException invocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), invocationTargetException);
        }
        return null;
    }

    /**
     * Resolves the installation file once, with double-checked locking on this. The file lives in
     * the no-backup directory as "PersistedInstallation.<key>.json", and a copy in the ordinary
     * files directory is moved there the first time.
     */
    public File getDataFile() {
        if((File)this.first == null) {
            synchronized(this) {
                if((File)this.first == null) {
                    String fileName = "PersistedInstallation." + ((FirebaseApp)this.second).persistenceKey() + ".json";
                    FirebaseApp installationContext = (FirebaseApp)this.second;
                    installationContext.checkNotDeleted();
                    File noBackupFilesDir = installationContext.applicationContext.getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    // Set before the migration attempt, so a later call returns this path even
                    // when the move below fails.
                    this.first = file;
                    if(file.exists()) {
                        return (File)this.first;
                    }
                    FirebaseApp legacyContext = (FirebaseApp)this.second;
                    legacyContext.checkNotDeleted();
                    File filesDir = legacyContext.applicationContext.getFilesDir();
                    File legacyFile = new File(filesDir, fileName);
                    // When the move fails the old file is returned for this call only, so its data
                    // can still be read.
                    if(legacyFile.exists() && !legacyFile.renameTo((File)this.first)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return legacyFile;
                    }
                }
            }
        }
        return (File)this.first;
    }

    public MeasurePolicy getResolved() {
        return (MeasurePolicy)((State)this.second).getValue();
    }

    /**
     * Kind 11 prints the owner's simple class name and the added entries, for example "Foo{a=1,
     * b=2}"; other kinds use Object.toString().
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 11: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList)this.first;
                int size = entries.size();
                for(int i = 0; i < size; ++i) {
                    builder.append((String)entries.get(i));
                    if(i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Looks up the system AutofillManager on first use and caches it in second; when the context
     * has none it reports through Errors.fail and returns null without caching.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager)this.second;
        if(autofillManager == null) {
            AutofillManager systemService = ((Context)this.first).getSystemService(AutofillManager.class);
            if(systemService != null) {
                this.second = systemService;
                return systemService;
            }
            Errors.fail("Could not locate AutofillManager from context");
            return null;
        }
        return autofillManager;
    }

    /**
     * Scans the registered providers under registry.lock and returns the first one whose key
     * equals key, or null when none does.
     */
    public StateProvider getSavedStateProvider(String key) {
        SavedStateRegistry registry = (SavedStateRegistry)this.first;
        synchronized(registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            StateProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if(!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry)iterator.next();
                String entryKey = (String)entry.getKey();
                StateProvider value = (StateProvider)entry.getValue();
                if(ObjectUtils.areEqual(entryKey, key)) {
                    provider = value;
                }
            }
            while(provider == null);
            return provider;
        }
    }

    /**
     * Serializes entry into the installation JSON, writes it to a temp file in the files
     * directory, then renames it onto getDataFile(). JSON and I/O failures end the method without
     * rethrowing.
     */
    public void insertOrUpdate(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            // Status is stored as its ordinal; readInstallation() maps it back through
            // JsonFields.statusValues.
            jSONObject.put("Status", JsonFields.statusOrdinal(entry.status));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            FirebaseApp installationContext = (FirebaseApp)this.second;
            installationContext.checkNotDeleted();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", installationContext.applicationContext.getFilesDir());
            try(FileOutputStream stream = new FileOutputStream(tempFile)) {
                stream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if(!tempFile.renameTo(this.getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch(JSONException | IOException exception) {
        }
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
        // The visibility notification is sent only on API level 27 and above; below that the
        // AutofillManager is not looked up at all.
        if(Build.VERSION.SDK_INT >= 27) {
            this.getAutofillManager().notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    /**
     * Reads the record that writeJsonRecord() wrote and returns its payload. It returns null when
     * neither the file nor the backup exists, and reports corruption through Errors.fail for files
     * over 2,000,000 bytes or a payload whose SHA-256 does not match.
     */
    public JSONObject readJsonRecord() {
        try {
            File backupFile = (File)this.second;
            File file = (File)this.first;
            // A missing file with a backup present means a write stopped between its two renames;
            // the backup is moved back and read as the current record.
            if(!file.exists() && backupFile.exists() && !backupFile.renameTo(file)) {
                Errors.fail("LOCAL_RECORD_UNAVAILABLE");
                return null;
            }
            if(!file.exists()) {
                return null;
            }
            // Size is checked before reading, so an oversized file is never loaded into memory.
            if(file.length() > 2000000L) {
                Errors.fail("LOCAL_RECORD_CORRUPT");
                return null;
            }
            JSONObject record = new JSONObject(ChannelFactory.readText(file, Charsets.UTF_8));
            String payload = record.getString("payload");
            String checksum = record.getString("sha256");
            if(!ObjectUtils.areEqual(checksum, ObjectUtils.sha256(payload))) {
                Errors.fail("LOCAL_RECORD_CORRUPT");
                return null;
            }
            return new JSONObject(payload);
        }
        catch(Throwable throwable) {
            // Parse and I/O errors, including missing "payload" or "sha256" fields, are rethrown
            // unchanged even though the method declares no checked exceptions.
            throw MultiRoleHolder.rethrow(throwable);
        }
    }

    /**
     * Reads the installation file in 16 KiB chunks and rebuilds an InstallationEntry from it. A
     * missing or unparsable file is treated as an empty object, so every field takes its default
     * and the status index is 0.
     */
    public InstallationEntry readInstallation() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject jSONObject;
        try {
            try(FileInputStream inputStream = new FileInputStream(this.getDataFile())) {
                while(true) {
                    int read = inputStream.read(buffer, 0, 16384);
                    if(read < 0) {
                        jSONObject = new JSONObject(stream.toString());
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        }
        catch(IOException | JSONException exception) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int statusIndex = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultValue = InstallationEntry.DEFAULT_VALUE;
        byte setFlags = (byte)((byte)(0 | 2) | 1);
        // The stored ordinal indexes the status table; an index outside that array throws
        // ArrayIndexOutOfBoundsException.
        int status = JsonFields.statusValues(5)[statusIndex];
        // An entry is returned only for a nonzero status; a zero status is reported through
        // Errors.nullPointer and the method returns null.
        if(status != 0) {
            byte flags = (byte)((byte)(setFlags | 2) | 1);
            if(flags == 3 && status != 0) {
                return new InstallationEntry(status, expiresInSecs, tokenCreationEpochInSecs, fid, authToken, refreshToken, fisError);
            }
            StringBuilder builder = new StringBuilder();
            if(status == 0) {
                builder.append(" registrationStatus");
            }
            if((flags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if((flags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            Errors.fail(Strings.concat("Missing required properties:", builder.toString()));
            return null;
        }
        Errors.nullPointer("Null registrationStatus");
        return null;
    }

    /**
     * Stores both slots as given; the caller is responsible for matching them to the role kind
     * selects.
     */
    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null and ignores flag.
     */
    public MultiRoleHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 11: a toString() builder whose header is the owner's simple class name and whose parts
     * are added with add().
     */
    public MultiRoleHolder(Object owner) {
        this.kind = 11;
        this.second = owner;
        this.first = new ArrayList();
    }

    /**
     * The backup lives beside the file with a ".bak" suffix. writeJsonRecord() uses the same pattern with
     * ".tmp".
     */
    public MultiRoleHolder(File file) {
        this.kind = 20;
        this.first = file;
        this.second = new File(file.getParentFile(), Strings.concat(file.getName(), ".bak"));
    }

    /**
     * The inbox of one owner: the record file "<owner>.inbox" in directory, whose "notifications"
     * array readAll() and writeAll() work on. Read-modify-write runs under LOCK.
     */
    public MultiRoleHolder(File directory, String owner) {
        // The inner holder owns the record file and its ".bak" copy.
        this.kind = 29;
        this.first = new MultiRoleHolder(new File(directory, Strings.concat(owner, ".inbox")));
        this.second = owner;
    }

    /**
     * Shared by every instance, so updates to different inboxes also run one at a time. readAll()
     * and writeAll() do not take it themselves; callers that combine them hold it, as
     * addOrganizerMessage() does.
     */
    public static final Object LOCK = new Object();

    /**
     * The stored notifications in file order; none when the inbox has no file yet.
     */
    public List<JSONObject> readAll() throws JSONException {
        JSONObject record = ((MultiRoleHolder)this.first).readJsonRecord();
        // A record that exists but has no "notifications" array makes getJSONArray throw
        // JSONException.
        JSONArray stored = record == null ? new JSONArray() : record.getJSONArray("notifications");
        ArrayList<JSONObject> notifications = new ArrayList<>();
        for(int i = 0; i < stored.length(); ++i) {
            notifications.add(stored.getJSONObject(i));
        }
        return notifications;
    }

    /**
     * Replaces the stored notifications and keeps the record's other fields. Without a file the
     * record starts as the empty inbox of this owner (head and read_through "0").
     */
    public void writeAll(List<JSONObject> notifications) throws IOException, JSONException {
        MultiRoleHolder store = (MultiRoleHolder)this.first;
        // Re-reads the record so fields other than "notifications", such as head and read_through,
        // are written back unchanged.
        JSONObject record = store.readJsonRecord();
        if(record == null) {
            record = new JSONObject().put("contract_version", 1).put("owner_id", (String)this.second).put("head", "0").put("read_through", "0");
        }
        // put replaces the whole "notifications" array, so the caller's list becomes the complete
        // stored list.
        store.writeJsonRecord(record.put("notifications", new JSONArray(notifications)));
    }

    /**
     * Stores a push from the organizer first in this inbox, unread, unless one with its id is
     * there already. Its sequence "0" marks it as not yet numbered by the server; created_at is
     * the sent time in UTC, in the server's form.
     */
    public void addOrganizerMessage(long sentAt, String id, String title, String body) throws IOException, JSONException {
        // The read, duplicate check and write happen under LOCK, so two pushes with the same id
        // cannot both be stored.
        synchronized (LOCK) {
            List<JSONObject> notifications = readAll();
            // A stored notification without "id" gives an empty string from optString, which never
            // equals a real id.
            for (JSONObject stored : notifications) {
                if (id.equals(stored.optString("id"))) {
                    return;
                }
            }
            // Locale.ROOT keeps the output the same on every device; the pattern has seconds
            // precision, so the milliseconds of sentAt are dropped.
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            // Inserting at index 0 keeps the newest push at the front of the stored list.
            notifications.add(0, new JSONObject().put("id", id).put("kind", "organizer_message").put("title", title).put("body", body)
                    .put("created_at", format.format(new java.util.Date(sentAt))).put("sequence", "0").put("unread", true));
            writeAll(notifications);
        }
    }

    /**
     * Kind 7: trim() tries trimmers[0] and then this fallback for traces over 1024 frames.
     */
    public MultiRoleHolder(StackTraceTrimmer[] trimmers) {
        this.kind = 7;
        this.first = trimmers;
        this.second = new StackTraceTrimmerFallback(6);
    }

    /**
     * Kind 1: the policy lives in snapshot state, so getResolved() reads its current value and
     * state readers see changes.
     */
    public MultiRoleHolder(LayoutNode node, MeasurePolicy policy) {
        this.kind = 1;
        this.first = node;
        this.second = SnapshotState.mutableStateOf(policy);
    }

    /**
     * Kind 16; the completion flag is not stored.
     */
    public MultiRoleHolder(PooledConnection connection, Resource resource, CompletionFlag flag) {
        this.kind = 16;
        this.first = connection;
        this.second = resource;
    }

    /**
     * Kind 14: the counter starts at 0 so that the first cancel() runs the task.
     */
    public MultiRoleHolder(SwitchTask task) {
        this.kind = 14;
        this.first = task;
        this.second = new AtomicInteger(0);
    }

    /**
     * Kind 26: the executor goes in first and a counter starting at 0 in second.
     */
    public MultiRoleHolder(ExecutorService executor) {
        this.kind = 26;
        this.second = new AtomicInteger(0);
        this.first = executor;
    }

    /**
     * Kind 23: both slots are set before the polling coroutine is launched, so the coroutine sees
     * them from its start.
     */
    public MultiRoleHolder(CoroutineScope scope, ChatRepositoryJob job) {
        this.kind = 23;
        // Delays in milliseconds: 15 s, 60 s, 180 s, then 300 s twice.
        List delays = ListUtils.listOf(new Long[]{15000L, 60000L, 180000L, 300000L, 300000L});
        this.first = delays;
        this.second = ChannelFactory.createChannel(-1, 6, null);
        CoroutineRunner.launch(scope, null, new PollingCoroutine(this, job, null), 3);
    }

    /**
     * Kind 17: first stays null until getDataFile() resolves and caches the file.
     */
    public MultiRoleHolder(FirebaseApp installationContext) {
        this.kind = 17;
        this.second = installationContext;
    }

    /**
     * Kind 5: second caches the AutofillManager once getAutofillManager() finds it.
     */
    public MultiRoleHolder(Context context) {
        this.kind = 5;
        this.second = null;
        this.first = context;
    }

    /**
     * Kind 2: second is the per-key count map that handle() clears and refills on each call.
     */
    public MultiRoleHolder(MemoizedCache cache) {
        this.kind = 2;
        this.first = cache;
        IntMap emptyMap = IntMaps.EMPTY;
        this.second = new IntMap();
    }

    /**
     * Sets kind and first only; second stays null.
     */
    public MultiRoleHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // declared return type lets callers write "throw rethrow(t)" so the compiler sees the path
        // end, although the method never returns normally.
        throw (T)thrown;
    }
}
