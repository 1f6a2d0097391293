package unnamed;

import kotlin.coroutines.Continuation;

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
    // The sign bit of label is set before this continuation re-enters hk2.z, and the lower bits
    // are kept.
    this.label |= Integer.MIN_VALUE;
    return hk2.z(0L, null, this);
  }
}
