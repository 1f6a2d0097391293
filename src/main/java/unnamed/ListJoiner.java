/*
 * Holds one string that serves three uses: the payload of a binder call sent with transaction code
 * 11, the separator when joining an iterator's elements, and, for kind 2, the angle-bracketed text
 * returned by toString.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.Objects;

public final class ListJoiner implements ClientCall {
    public final int kind;
    public String text;

    public ListJoiner(int i, String str) {
        kind = i;
        text = str;
    }

    public ListJoiner() {
        kind = 0;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        TaskHandle completion = (TaskHandle) obj2;
        BaseServiceClient client = (BaseServiceClient) obj;
        int mode = QueryLoader.DEFAULT_MODE;
        TaskCallback callback = new TaskCallback(completion);
        BinderProxyBase binderServiceProxy0 = (BinderServiceProxy) client.getService();
        String str = text;
        Parcel parcelC = binderServiceProxy0.obtainData();
        parcelC.writeStrongBinder(callback);
        parcelC.writeString(str);
        parcelC.writeString("");
        parcelC.writeString(null);
        binderServiceProxy0.transact(parcelC, 11);
    }

    /**
     * Puts text only between elements, never before the first or after the last. For example, a
     * and b with ", " give "a, b", and an empty iterator appends nothing. A null element throws
     * NullPointerException.
     */
    public void joinTo(StringBuilder sb, Iterator it) {
        if (it.hasNext()) {
            Object next = it.next();
            Objects.requireNonNull(next);
            sb.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
            while (it.hasNext()) {
                sb.append(text);
                Object next2 = it.next();
                Objects.requireNonNull(next2);
                sb.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // For example, text x gives "<x>"; every other kind uses Object's default form.
                return "<".concat(text + ">");
            default:
                return super.toString();
        }
    }
}
