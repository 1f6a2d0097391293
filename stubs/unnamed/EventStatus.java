package unnamed;

/**
 * Stand-in for Firebase transport's GlobalMetrics (outside code): the storage metrics of the client
 * metrics that MatchData (ClientMetrics) carries. Nothing reads them yet.
 */
public final class EventStatus {
}
