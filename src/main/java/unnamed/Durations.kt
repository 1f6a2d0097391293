package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** value in unit as a Duration that Java code can hand on (Java can't box the value class itself). */
fun durationOf(value: Int, unit: DurationUnit): Duration? = value.toDuration(unit)
