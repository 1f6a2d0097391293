package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

public final class ResumableContinuation extends BaseContinuation {
  public ObjectHolder ref;
  public Object result;
  public int label;

  public ResumableContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label is set before this continuation re-enters withTimeoutOrNull, and the lower bits
    // are kept.
    this.label |= Integer.MIN_VALUE;
    return TimeoutKt.withTimeoutOrNull(0L, null, this);
  }
}
