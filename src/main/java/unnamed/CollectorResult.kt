package unnamed

/** A flag as a flow's current value (PredictionsCollector's collecting state). */
interface BooleanFlow {
    val value: Boolean
}

/** What PredictionsCollector hands its sink once collection ends: the flag's value and whether the coroutine was still active. */
class CollectorResult(@JvmField val value: Boolean, @JvmField val active: Boolean)

/** The settings holder PredictionsCollector keeps; the code reads nothing from it. */
class CollectorSettings

/** PredictionsCollector's configuration; the code reads nothing from it. */
class CollectorConfig
