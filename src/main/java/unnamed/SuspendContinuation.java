/*
 * Each resumption runs invokeSuspend, which saves the incoming result, flags the label and calls
 * loadMatches again with fixed arguments and this frame. Anything loadMatches needs after a
 * suspension point therefore has to be stored in these fields before it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import org.json.JSONObject;

/**
 * Suspension frame for AuthRepository.loadMatches. Its fields hold that call's locals across suspension
 * points, and label records where to resume.
 */
public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AuthRepository owner;
    public boolean firstFlag;
    public boolean secondFlag;
    public Long boxedLong;
    public String firstText;
    public SchedulePage page;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public ObjectHolder firstHolder;
    public ObjectHolder secondHolder;
    public List list;
    public ScheduleJob job;
    public JSONObject json;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;

    public SuspendContinuation(AuthRepository authRepository, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit while keeping the state bits follows the Kotlin convention for a
        // frame being resumed rather than newly created. For example, label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label = Integer.MIN_VALUE | i;
        return this.owner.loadMatches(false, false, null, null, this);
    }
}
