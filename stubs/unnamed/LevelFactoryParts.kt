// Stand-ins for the library pieces (outside code) that ProviderFactory and ResettableCounter build on: the factory
// base, built with a number and asked for factory(); the counter base with its reset(); and the two objects the
// factory makes that no file holds, which their callers only construct.
package unnamed

abstract class LevelFactoryBase(@JvmField val number: Int) {
    abstract fun factory(): Any?
}

abstract class CounterBase {
    abstract fun reset()
}

class TimedCounter

class PollSnapshot
