package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' ApiException (outside code): a failed call, carrying its
 * Status; the message is the status code and message.
 */
public class ApiException2 extends Exception {
    public final Status status;

    public ApiException2(Status status) {
        super(status.n + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
