package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Producer that starts an operation in the store's operation log.
 * <p>
 * Mode 0: if the log already holds an operation, returns it when it belongs to the same
 * caller, and otherwise reports EXPLICIT_NEW_INTENT_REQUIRED and returns null. If the log
 * is empty, creates a new operation in state Prepared and appends it.
 * <p>
 * Any other mode: reports PREVIOUS_OPERATION_UNRESOLVED and returns null while the previous
 * operation is unresolved; otherwise creates a new operation in state Prepared and appends it.
 */
public final class OperationStarter implements Function0 {
    public final RemoteDataHandler store;
    public final BetRequest callerKey;
    /** 0 = reuse the existing operation of the same caller; otherwise = block on an unresolved one. */
    public final int mode;

    public OperationStarter(RemoteDataHandler store, BetRequest callerKey, int mode) {
        this.store = store;
        this.callerKey = callerKey;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        CachedSession log = this.store.readOperationLog();
        LinkedHashMap ops = (LinkedHashMap) log.first;
        // The timestamp comes from the same read as the operations and is handed unchanged to each
        // append below.
        long ts = ((Number) log.second).longValue();
        // Only the first entry in the map's insertion order is checked; later entries never affect
        // the outcome.
        BetIntent head = (BetIntent) CollectionUtils.firstOrNull(ops.values());
        if (this.mode == 0) {
            if (head == null) {
                String prefix = (String) this.store.first;
                String id = UUID.randomUUID().toString();
                head = new BetIntent(new OperationRequest(prefix, id, this.callerKey), OperationState.Prepared, null);
                this.store.appendOperation(head, ts);
            } else if (!head.request.callerKey.equals(this.callerKey)) {
                Errors.report("EXPLICIT_NEW_INTENT_REQUIRED");
                return null;
            }
            // An existing operation of the same caller is returned whatever its state, resolved or
            // not.
            return head;
        }
        // A new operation is created only when the log is empty or its first operation is already
        // resolved.
        if (head == null || head.isResolved()) {
            String prefix2 = (String) this.store.first;
            String requestId = UUID.randomUUID().toString();
            BetIntent created = new BetIntent(new OperationRequest(prefix2, requestId, this.callerKey), OperationState.Prepared, null);
            this.store.appendOperation(created, ts);
            return created;
        }
        Errors.report("PREVIOUS_OPERATION_UNRESOLVED");
        return null;
    }
}
