// Stand-in for androidx.privacysandbox.ads's MeasurementManagerImplCommon: the measurement API over the platform
// MeasurementManager. Only its constructor is used here.
package unnamed;

import android.adservices.measurement.MeasurementManager;

public abstract class BaseMeasurementApi {
    protected final MeasurementManager mMeasurementManager;

    protected BaseMeasurementApi(MeasurementManager manager) {
        this.mMeasurementManager = manager;
    }
}
