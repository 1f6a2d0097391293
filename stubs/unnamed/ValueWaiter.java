// Stand-in for kotlinx.coroutines' Waiter (internal): a suspended sender or receiver that a channel cell holds.
package unnamed;

public interface ValueWaiter {
}
