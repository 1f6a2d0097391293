// Stand-in for the Play services measurement binder callback (outside code) that MeasurementServiceProxy hands with
// IMeasurementService call 31, for the service to answer through; no file calls a member of it.
package unnamed;

import android.os.IInterface;

public interface BundleCallback extends IInterface {
}
