package unnamed;

/**
 * The event a stream log note records (its "event" field is the constant's name): the live
 * screen's state and effect steps, the cache reads, the collection and its retries, and the
 * socket's open, close and failure.
 */
public enum EventType {
   SCREEN_STATE,
   EFFECT_START,
   EFFECT_END,
   CACHE_READ,
   CACHE_READY,
   RESUMED,
   RESUMED_END,
   COLLECT_END,
   RETRY,
   SOCKET_OPEN,
   SOCKET_CLOSED,
   SOCKET_FAILURE;
}
