package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Set;

public final class DataStoreProducer extends Lambda implements Function0 {
    public final int kind;
    public final of0 holder;

    /**
     * kind 0 returns c_2 of the value held in holder.j. Any other kind builds a new os0 for
     * holder's file.
     */
    public DataStoreProducer(of0 store, int kind) {
        super(0);
        this.kind = kind;
        this.holder = store;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((os0) this.holder.j.getValue()).c_2;
                default:
                    of0 store = this.holder;
                    ls0 storage = store.a;
                    // The canonical path makes different spellings of the same file collide in the
                    // active set.
                    File canonicalFile = ((File) storage.c.a()).getCanonicalFile();
                    // Check and add share one lock, so two callers cannot both register a path. A
                    // second registration for a path throws IllegalStateException.
                    synchronized (ls0.e) {
                        Set set = ls0.d;
                        String absolutePath = canonicalFile.getAbsolutePath();
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        absolutePath.getClass();
                        set.add(absolutePath);
                    }
                    return new os0(canonicalFile, storage.a, (pa1) storage.b.i(canonicalFile), new qc(2, canonicalFile));
            }
        } catch (Throwable th) {
            // getCanonicalFile can throw IOException, which passes through unwrapped.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
