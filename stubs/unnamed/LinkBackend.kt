// Stand-in for androidx.privacysandbox.ads's MeasurementManager (the ad-measurement platform service that
// DeepLinkResolver, its MeasurementManagerFutures, wraps) with the suspend calls the resolver's coroutines make,
// and for the request types its other methods take. No ad-measurement service runs on this host: the API status
// is MEASUREMENT_API_STATE_DISABLED and a registration registers nothing.
package unnamed

import android.net.Uri
import android.view.InputEvent

open class LinkBackend {
    /** MeasurementManager.getMeasurementApiStatus: 0, disabled. */
    open suspend fun getMeasurementApiStatus(): Int = 0

    /** MeasurementManager.registerSource(attributionSource, inputEvent). */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {}

    /** MeasurementManager.registerTrigger(trigger). */
    open suspend fun registerTrigger(trigger: Uri) {}
}

// The request types of the resolver's methods that the first commit leaves unbuilt (MeasurementManager's
// DeletionRequest, SourceRegistrationRequest, WebSourceRegistrationRequest and WebTriggerRegistrationRequest;
// which name is which no file shows). No member of them is called. LinkTarget2 is the resolver's LinkTarget,
// a name that in the build is the sign-in link (DeepLinkState.kt).
class LinkRequest

class LinkQuery

class LinkSource

class LinkTarget2
