package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Carries the locals of PlayerCardSupport.fetchAllPages across suspension.
 */
public final class SuspendedCallContinuation extends BaseContinuation {
    public Function2 block;
    public JSONObject json;
    public Set keys;
    public Set remainingKeys;
    public JSONArray array;
    public Object result;
    public int label;
    public final PlayerCardSupport this$0;

    public SuspendedCallContinuation(PlayerCardSupport playerCardSupport, Continuation continuation) {
        super(continuation);
        this.this$0 = playerCardSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this call as a resumption. fetchAllPages then takes its
        // state from this object and not from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this$0.fetchAllPages(null, this);
    }
}
