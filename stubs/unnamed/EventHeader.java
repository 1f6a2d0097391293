package unnamed;

/**
 * Stand-in for Firebase transport's TimeWindow (outside code): the time window of the client
 * metrics that MatchData (ClientMetrics) carries. Nothing reads its bounds yet.
 */
public final class EventHeader {
}
