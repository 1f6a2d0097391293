package unnamed

/** The betting session the rating screen hands on: its route and source; nothing fills them, so null. */
class SessionViewModel {
    @JvmField
    var bettingRoute: String? = null

    @JvmField
    var bettingSource: String? = null
}
