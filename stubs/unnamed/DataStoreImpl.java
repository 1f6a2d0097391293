// Stand-in for DataStore's DataStoreImpl, as far as its storage connection goes: the
// file storage `storage` and the connection `storageConnection`, made once on first use (storage.createConnection, which
// DataStoreProducer's kind 1 is).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DataStoreImpl {
    public final FileStorage storage;
    public final Lazy storageConnection;

    public DataStoreImpl(FileStorage storage) {
        this.storage = storage;
        this.storageConnection = LazyKt.lazy(new DataStoreProducer(this, 1));
    }
}
