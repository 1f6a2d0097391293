// Stand-in for the privileged action (outside code) with which Guava's UnsafeAtomicHelper fetches Unsafe when
// getUnsafe refuses it: it reads the Unsafe field that holds the instance.
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
    public final int kind;

    public UnsafeLookupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return value;
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
