package unnamed;

/** Told of an error; ActionLambda2's kind 2 hands it the error it is given (nothing constructs that kind). */
public interface ErrorSink {
    void onError(Throwable error);
}
