package unnamed;

import kotlin.jvm.functions.Function1;

import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A rating tab's state change, handed to AuthRepository.updateState; variant picks it. 6 stores
 * the fresh rating under the query and clears its error. 7 records the failure's code under the
 * query, the way AuthRepository.handleError derives a code (its matchesRegex for the message).
 */
public final class RepositoryLambda implements Function1<ClientState, ClientState> {
    public final int variant;
    public final Object account;
    /** The AuthRepository the change is for (kept as Object: the lambda only carries it). */
    public final Object repository;
    public final String query;
    public final Object value;

    public RepositoryLambda(Object account, Object repository, String query, Object value, int variant) {
        this.variant = variant;
        this.account = account;
        this.repository = repository;
        this.query = query;
        this.value = value;
    }

    @Override
    public ClientState invoke(ClientState state) {
        Map ratings = state.ratings;
        Map ratingErrors = new LinkedHashMap(state.ratingErrors);
        if (this.variant == 6) {
            ratings = new LinkedHashMap(state.ratings);
            ratings.put(this.query, this.value);
            ratingErrors.remove(this.query);
        } else {
            Exception error = (Exception) this.value;
            String code;
            if (error instanceof HttpException) {
                code = ((HttpException) error).getCode();
            } else if (error instanceof SocketTimeoutException) {
                code = "NETWORK_TIMEOUT";
            } else if (error.getMessage() != null && AuthRepository.Companion.matchesRegex(error.getMessage())) {
                code = error.getMessage();
            } else {
                code = "NETWORK_UNAVAILABLE";
            }
            ratingErrors.put(this.query, code);
        }
        // Only ratings (bit 4096) and ratingErrors (bit 16384) are replaced.
        return ClientState.copy$default(state, null, null, false, null, null, null, null, null, false, 0L, null, false,
                ratings, null, ratingErrors, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, false, false, ~(4096 | 16384));
    }
}
