package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends BaseContinuation {
    public final RemoteDataHandler host;
    public int resumeFlags;
    public Object input;
    public String key;

    public ContinuationWrapper2(RemoteDataHandler repository, Continuation continuation) {
        super(continuation);
        host = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Sets the sign bit of resumeFlags and leaves the lower bits as they were.
        resumeFlags |= Integer.MIN_VALUE;
        // The arguments are null; the resumed value reaches getJson through this wrapper's
        // input field.
        return host.getJson(null, null, this);
    }
}
