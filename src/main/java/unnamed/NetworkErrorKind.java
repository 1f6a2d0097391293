/*
 * Categories for classifying a network failure, with OTHER as the fallback.
 */
package unnamed;

public enum NetworkErrorKind {
   DNS,
   TIMEOUT,
   TLS,
   CONNECT,
   INTERRUPTED_IO,
   IO,
   JSON,
   VALIDATION,
   OTHER;
}
