// Stand-in for DataStore's DataStoreImpl `of0` (raw name), as far as its storage connection goes: the
// file storage `a` and the connection `j`, made once on first use (storage.createConnection, which
// DataStoreProducer's kind 1 is).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class of0 {
    public final ls0 a;
    public final Lazy j;

    public of0(ls0 storage) {
        this.a = storage;
        this.j = LazyKt.lazy(new DataStoreProducer(this, 1));
    }
}
