/*
 * Task continuation with two modes chosen by the constructor. The String-only form checks that the
 * task's result ends with value and returns value; the other form pairs the result with value in a
 * completed task.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class FidMatchFunction implements TaskContinuation {
    public final int kind;
    public final String value;

    public FidMatchFunction(HeadersBuilder headers, String value) {
        kind = 1;
        this.value = value;
    }

    public FidMatchFunction(String value) {
        kind = 0;
        this.value = value;
    }

    @Override
    public final Object continueWith(TaskHandle task) throws ExecutionException {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0: {
                // A failed task, or a result that is empty or does not end with value, throws
                // ExecutionException.
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                }
                String fid = (String) task.getResult();
                if (TextUtils.isEmpty(fid) || !fid.endsWith(value)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return value;
            }
            default: {
                if (!task.isSuccessful()) {
                    // Failure is passed on as a failed task rather than thrown.
                    return TaskUtils.failed(task.getException());
                }
                String fid = (String) task.getResult();
                return TaskUtils.completed(new Pair(fid, value));
            }
        }
    }
}
