package unnamed;

/** Stand-in for androidx concurrent-futures' ResolvableFuture (outside code): a plain resolvable future. */
public final class ResultFuture extends BaseFuture {
}
