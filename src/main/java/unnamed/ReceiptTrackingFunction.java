/*
 * Acts as a three-argument callback whose job is picked by variant. Variant 0 takes a JSON
 * message, a LiveSnapshot and a number and, under the LiveTimingLogger lock, compares the snapshot
 * with the previous one: it validates per-item timing entries, prunes cached rows and prices for
 * items that have gone, builds a Receipt for each changed item and enqueues timing and receipt
 * events. Any other variant launches a DeepLinkCoroutine in a DeepLinkViewModel's scope with a
 * link, an int and a payload. Both return Unit, and any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReceiptTrackingFunction extends BaseFunction implements ThreeArgFunction {
    /**
     * Picks the branch in invoke: 0 for snapshot tracking and anything else for deep-link
     * launching; receiver must be of the type that branch casts it to.
     */
    public final int variant;

    public ReceiptTrackingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            int mode = this.variant;
            if (mode == 0) {
                JSONObject message = (JSONObject) first;
                LiveSnapshot snapshot = (LiveSnapshot) second;
                // This number becomes the received value stored in every Receipt and mixed into
                // fallback trace ids.
                long longValue = ((Number) third).longValue();
                // getClass serves as a null check, throwing NullPointerException before any state
                // is touched.
                message.getClass();
                snapshot.getClass();
                LiveTimingLogger tracker = (LiveTimingLogger) this.receiver;
                // The lock keeps the read and replacement of lastSnapshot and the cache updates
                // below together, so concurrent calls with the same receiver don't interleave.
                synchronized (tracker) {
                    // When logging is inactive nothing is recorded, not even lastSnapshot.
                    if (LiveTimingLogger.isActive()) {
                        LiveSnapshot previous = LiveTimingLogger.lastSnapshot;
                        // The stored snapshot is replaced before any validation, so it advances
                        // even when the timings are rejected later.
                        LiveTimingLogger.lastSnapshot = snapshot;
                        JSONArray timings = message.optJSONArray("timing_v1");
                        // A missing timing_v1 array counts as empty, so every item then gets a
                        // derived trace id.
                        if (timings == null) {
                            timings = new JSONArray();
                        }
                        String kind = message.optString("kind");
                        LiveTimingLogger.enqueue(new SnapshotReceivedEvent(System.nanoTime(), snapshot.generation, snapshot.sequence, longValue, kind, snapshot.connected, timings.length()));
                        // More than 160 timing entries rejects the whole message with one
                        // invalid_timing event and skips pruning and receipts; exactly 160 is
                        // still processed.
                        if (timings.length() > 160) {
                            JSONObject invalidEvent = LiveTimingLogger.newEvent(tracker, "invalid_timing");
                            invalidEvent.getClass();
                            LiveTimingLogger.emit(invalidEvent);
                        } else {
                            Map previousEntries = null;
                            if (previous != null) {
                                Iterable<ViewQuoteMatch> iterable = previous.items;
                                // Indexes the previous snapshot's items by match id for the
                                // per-item comparison; capacity is at least 16, and a repeated id
                                // keeps the last item.
                                int capacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(iterable, 10));
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                previousEntries = new LinkedHashMap(capacity);
                                for (Object item : iterable) {
                                    previousEntries.put(((ViewQuoteMatch) item).match.id, item);
                                }
                            }
                            if (previousEntries == null) {
                                previousEntries = NoEntryMap.INSTANCE;
                            }
                            LinkedHashMap timingsById = new LinkedHashMap();
                            int length = timings.length();
                            // Each timing entry is checked on its own: the trace id must be 64
                            // lowercase hex characters, channel must be odds, score or status, the
                            // four nanosecond fields must be strings of 1 to 20 digits and stay
                            // strings, and the four millisecond fields must read as longs. Any
                            // failure, including a missing key, emits invalid_timing for that
                            // entry alone and the loop goes on.
                            for (int index = 0; index < length; index++) {
                                try {
                                    JSONObject timing = timings.getJSONObject(index);
                                    String timingId = timing.getString("id");
                                    String traceId = timing.getString("trace_id");
                                    Pattern tracePattern = Pattern.compile("[a-f0-9]{64}");
                                    tracePattern.getClass();
                                    traceId.getClass();
                                    if (tracePattern.matcher(traceId).matches()) {
                                        try {
                                            if (SetUtils.setOf(new String[]{"odds", "score", "status"}).contains(timing.getString("channel"))) {
                                                JSONObject cleaned = new JSONObject().put("trace_id", traceId).put("channel", timing.getString("channel"));
                                                try {
                                                    for (String field : (List<String>) ListUtils.listOf(new String[]{"recv_wall_ns", "recv_monotonic_ns", "parsed_monotonic_ns", "projected_monotonic_ns"})) {
                                                        String fieldValue = timing.getString(field);
                                                        Pattern numberPattern = Pattern.compile("[0-9]{1,20}");
                                                        numberPattern.getClass();
                                                        fieldValue.getClass();
                                                        if (numberPattern.matcher(fieldValue).matches()) {
                                                            cleaned.put(field, fieldValue);
                                                        } else {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                    }
                                                    for (String field : (List<String>) ListUtils.listOf(new String[]{"hub_arrived_wall_ms", "before_save_wall_ms", "saved_wall_ms", "sent_wall_ms"})) {
                                                        cleaned.put(field, timing.getLong(field));
                                                    }
                                                    // A later valid entry with the same id replaces an
                                                    // earlier one.
                                                    timingsById.put(timingId, cleaned);
                                                } catch (Exception e) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                        } catch (Exception e) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                } catch (Exception e) {
                                    JSONObject invalidEvent = LiveTimingLogger.newEvent(tracker, "invalid_timing");
                                    invalidEvent.getClass();
                                    LiveTimingLogger.emit(invalidEvent);
                                }
                            }
                            // Rows whose id no longer appears in the snapshot are dropped, and
                            // each one removed emits receipt_removed with its trace id; ids are
                            // collected first so the key set is not changed while it is being
                            // walked.
                            ArrayList removedIds = new ArrayList();
                            for (Object key : LiveTimingLogger.rowCache.keySet()) {
                                String receiptId = (String) key;
                                boolean present = false;
                                for (Object item : snapshot.items) {
                                    if (((ViewQuoteMatch) item).match.id.equals(receiptId)) {
                                        present = true;
                                        break;
                                    }
                                }
                                if (!present) {
                                    removedIds.add(receiptId);
                                }
                            }
                            for (Object removedId : removedIds) {
                                Receipt removed = (Receipt) LiveTimingLogger.rowCache.remove(removedId);
                                if (removed != null) {
                                    JSONObject removedEvent = LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "receipt_removed").put("trace_id", removed.trace).put("id", removedId);
                                    removedEvent.getClass();
                                    LiveTimingLogger.emit(removedEvent);
                                }
                            }
                            // Cached price fields for items that have gone are pruned the same
                            // way, without an event.
                            ArrayList staleIds = new ArrayList();
                            for (Object key : LiveTimingLogger.priceCache.keySet()) {
                                String valuesId = (String) key;
                                boolean present = false;
                                for (Object item : snapshot.items) {
                                    if (((ViewQuoteMatch) item).match.id.equals(valuesId)) {
                                        present = true;
                                        break;
                                    }
                                }
                                if (!present) {
                                    staleIds.add(valuesId);
                                }
                            }
                            for (Object staleId : staleIds) {
                                LiveTimingLogger.priceCache.remove(staleId);
                            }
                            Iterable<ViewQuoteMatch> entries = snapshot.items;
                            for (ViewQuoteMatch entry : entries) {
                                String id = entry.match.id;
                                ViewQuoteMatch previousEntry = (ViewQuoteMatch) previousEntries.get(id);
                                // An item is skipped only when the message is a patch, the
                                // generation is unchanged and the previous item has the same
                                // version; a patch repeating version 3 for an item already at
                                // version 3 produces no receipt.
                                if (!ObjectUtils.areEqual(kind, "patch") || !ObjectUtils.areEqual(previous != null ? previous.generation : null, snapshot.generation) || previousEntry == null || previousEntry.version != entry.version) {
                                    // Precedence: a snapshot message with an earlier snapshot is
                                    // RECOVERY_SNAPSHOT, else an item absent before is
                                    // FIRST_APPEARANCE, else a generation change is
                                    // RECOVERY_SNAPSHOT, else PATCH. So a patch taking an item
                                    // from version 3 to 4 in the same generation is PATCH.
                                    String category = ObjectUtils.areEqual(kind, "snapshot") && previous != null ? "RECOVERY_SNAPSHOT" : previousEntry == null ? "FIRST_APPEARANCE" : !ObjectUtils.areEqual(previous != null ? previous.generation : null, snapshot.generation) ? "RECOVERY_SNAPSHOT" : "PATCH";
                                    Map previousValues = null;
                                    // The baseline comes from the price cache when present, else
                                    // it is rebuilt from the previous item, so a pruned or cleared
                                    // cache still yields one.
                                    if (previousEntry != null) {
                                        previousValues = (Map) LiveTimingLogger.priceCache.get(id);
                                        if (previousValues == null) {
                                            previousValues = LiveTimingLogger.priceFields(previousEntry);
                                        }
                                    }
                                    if (previousValues == null) {
                                        previousValues = NoEntryMap.INSTANCE;
                                    }
                                    LinkedHashMap currentValues;
                                    // With unchanged markets only score and phase are refreshed on
                                    // a copy. A null score is stored as an empty string, and phase
                                    // is the match phase and minute joined by a colon.
                                    if (previousEntry != null && previousEntry.markets.equals(entry.markets)) {
                                        currentValues = new LinkedHashMap(previousValues);
                                        String score = entry.match.score;
                                        if (score == null) {
                                            score = "";
                                        }
                                        currentValues.put("score", score);
                                        LiveMatch match = entry.match;
                                        currentValues.put("phase", match.phase + ":" + match.minute);
                                    } else {
                                        currentValues = LiveTimingLogger.priceFields(entry);
                                    }
                                    // These values become the baseline for the next message.
                                    LiveTimingLogger.priceCache.put(id, currentValues);
                                    LinkedHashMap changes;
                                    // Only PATCH receipts hold a diff: the keys whose value
                                    // differs from the baseline. Keys dropped since the baseline
                                    // are not reported, and a phase change with an unchanged score
                                    // yields only phase.
                                    if (!category.equals("PATCH")) {
                                        changes = currentValues;
                                    } else {
                                        changes = new LinkedHashMap();
                                        for (Map.Entry valueEntry : (Set<Map.Entry>) currentValues.entrySet()) {
                                            if (!ObjectUtils.areEqual(previousValues.get((String) valueEntry.getKey()), (String) valueEntry.getValue())) {
                                                changes.put(valueEntry.getKey(), valueEntry.getValue());
                                            }
                                        }
                                    }
                                    // Visible keys are the changed keys whose visibilityState
                                    // entry, keyed as id|key, is exactly Boolean.TRUE; missing or
                                    // false entries are left out.
                                    ArrayList visible = new ArrayList();
                                    for (Object key : changes.keySet()) {
                                        if (ObjectUtils.areEqual(LiveTimingLogger.visibilityState.get(id + "|" + ((String) key)), Boolean.TRUE)) {
                                            visible.add(key);
                                        }
                                    }
                                    Set visibleKeys = CollectionUtils.toSet(visible);
                                    JSONObject timing = (JSONObject) timingsById.get(id);
                                    String traceId;
                                    // Items with no validated timing entry get a trace id from
                                    // digestHex over generation, sequence, id and received joined
                                    // by bars, such as g1|7|m42|1000.
                                    if (timing == null || (traceId = timing.getString("trace_id")) == null) {
                                        traceId = LiveTimingLogger.digestHex(snapshot.generation + "|" + snapshot.sequence + "|" + id + "|" + longValue);
                                    }
                                    Receipt receipt = new Receipt(snapshot.generation, entry.version, snapshot.sequence, id, traceId, longValue, changes, visibleKeys, category);
                                    ConcurrentHashMap receipts = LiveTimingLogger.rowCache;
                                    // Replacing a row whose visible or framed keys were still
                                    // pending emits superseded_before_frame with the old trace id
                                    // and the union of those keys.
                                    Receipt replaced = (Receipt) receipts.put(id, receipt);
                                    if (replaced != null) {
                                        Set pendingKeys = SetUtils.union(replaced.visibleKeys, (Iterable) replaced.framed);
                                        if (!pendingKeys.isEmpty()) {
                                            JSONObject supersededEvent = LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "superseded_before_frame").put("trace_id", replaced.trace).put("id", id).put("keys", new JSONArray(CollectionUtils.toList((Iterable) pendingKeys)));
                                            supersededEvent.getClass();
                                            LiveTimingLogger.emit(supersededEvent);
                                        }
                                    }
                                    // After insertion, either cache holding more than 160 entries
                                    // clears both, the receipt just stored included, and emits
                                    // pending_limit; the receipt event below is still enqueued.
                                    if (receipts.size() > 160 || LiveTimingLogger.priceCache.size() > 160) {
                                        receipts.clear();
                                        LiveTimingLogger.priceCache.clear();
                                        JSONObject limitEvent = LiveTimingLogger.newEvent(tracker, "pending_limit");
                                        limitEvent.getClass();
                                        LiveTimingLogger.emit(limitEvent);
                                    }
                                    // The event carries the previous version, or null for an item
                                    // absent before, along with the timing entry, the diff, the
                                    // current values and the baseline.
                                    LiveTimingLogger.enqueue(new ReceiptEvent(category, System.nanoTime(), snapshot.generation, snapshot.sequence, entry.version, previousEntry != null ? Long.valueOf(previousEntry.version) : null, id, longValue, traceId, timing, changes, currentValues, previousValues, visibleKeys));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            } else {
                // This branch only null-checks its arguments and hands them to a DeepLinkCoroutine
                // launched in the view model's scope.
                String link = (String) first;
                int intValue = ((Number) second).intValue();
                Payload payload = (Payload) third;
                link.getClass();
                payload.getClass();
                DeepLinkViewModel model = (DeepLinkViewModel) this.receiver;
                model.getClass();
                CoroutineRunner.launch$default(RuntimeHelpers.viewModelScope(model), null, new DeepLinkCoroutine(model, link, intValue, payload, null), 3);
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable from either branch, checked or not, is rethrown without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
