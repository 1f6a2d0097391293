/*
 * Continuation frame for delegate.runUpdateCoroutine, holding its context, source, file, label and
 * result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.io.File;

public final class FileContinuation extends BaseContinuation {
    public Context context;
    public ReleaseInfo source;
    public File file;
    public int label;
    public Object result;
    public final WindowBoundsProvider delegate;

    public FileContinuation(WindowBoundsProvider delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption; runUpdateCoroutine is then
        // re-entered with this frame and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runUpdateCoroutine(null, null, null, this);
    }
}
