package unnamed

// The values that Compares keeps at file level and that no code of the first commit shows, calls or
// reads: its composable singletons (kind is the body's case number) and the holders beside them.
// Only what Compares makes them with is kept.

/** The body of one of Compares' composable singletons. */
class SingletonContent(@JvmField val kind: Int)

/** The body of one of Compares' further composable singletons. */
class SingletonExtras(@JvmField val kind: Int)

/** A factory lambda, by case number. */
class FactoryLambda(@JvmField val kind: Int)

/** Compares' defaultFactory: a factory with its key. */
class FactoryHolder(@JvmField val key: Int, @JvmField val factory: FactoryLambda)

/** Compares' sharedLambdaSet. */
class SharedLambdaSet(@JvmField val kind: Int)

/** Compares' sharedCallbackSet. */
class SharedCallbackSet(@JvmField val kind: Int)

/** Compares' defaultState. */
class DefaultState

/** What Compares' cachedImage holds. */
class ImageResource

/** What Compares' sharedConfig holds. */
class SharedConfig

/** What Compares' sharedSession holds. */
class SharedSession
