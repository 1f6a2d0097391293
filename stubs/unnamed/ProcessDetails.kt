// Stand-in for Firebase Sessions' ProcessDetails (an AutoValue-style value and its builder): a
// process's name, pid, importance and whether it is the app's default process.
package unnamed

class ProcessDetails(
    @JvmField val processName: String,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val isDefaultProcess: Boolean
) {
    /** Its field names are the builder's own: a name, b pid, c_2 importance, d default, e the set-bits mask (1, 2, 4). */
    class Builder {
        @JvmField var a: String? = null
        @JvmField var b = 0
        @JvmField var c_2 = 0
        @JvmField var d = false
        @JvmField var e: Byte = 0

        /** Builds the details; every field must have been set. */
        fun a(): ProcessDetails {
            val name = a
            check(name != null && e.toInt() and 7 == 7) { "Missing required properties" }
            return ProcessDetails(name, b, c_2, d)
        }
    }
}
