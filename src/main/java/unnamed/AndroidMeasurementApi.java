/*
 * Wraps an Android MeasurementManager and hands it unchanged to BaseMeasurementApi.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class AndroidMeasurementApi extends BaseMeasurementApi {

    public AndroidMeasurementApi(MeasurementManager manager) {
        super(manager);
    }

}
