package unnamed;

/**
 * What ContestCongratsFetcher hands BufferHolder.wasShown with a tournament, to say which showings
 * of its celebration count. Nothing in the code builds one, and no file tells what it holds.
 */
public final class CongratsShownFilter {
}
