package unnamed

/**
 * One "quotes_view" state of the live quotes stream as OddsFeedParser.parseQuotesView builds it:
 * the stream's generation and sequence, the server time, whether the feed is connected, and its
 * matches with their markets (at most 160). MessageSink writes it back to live-view/last.json.
 */
data class LiveSnapshot(
    @JvmField val generation: String,
    @JvmField val sequence: Long,
    @JvmField val serverTime: Long,
    @JvmField val connected: Boolean,
    @JvmField val items: List<ViewQuoteMatch>,
)
