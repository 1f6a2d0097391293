package unnamed;

import kotlin.jvm.functions.Function0;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Zero-argument provider whose value is chosen by kind. Kind 28 is the id of a new visit, taken
 * by the visit state at its start and again after 30 minutes in the background; kind 16 is the
 * digest of LiveTimingLogger's hex hashes; kinds 18 and 19 are MarketsSection's all-outcomes flag
 * and live coupon selection. The other kinds belong to files outside the build.
 */
public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    /** The value, as the visit state's constructor reads it. */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                // LiveTimingLogger.digestHex's digest; every JVM and Android has SHA-256
                try {
                    return MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            case 18:
                // MatchOddsUtils.MarketsSection: the all-outcomes sheet starts closed
                return SnapshotState.mutableStateOf(Boolean.FALSE);
            case 19:
                // MatchOddsUtils.MarketsSection: no live coupon selection yet
                return SnapshotState.mutableStateOf(null);
            case 28:
                return UUID.randomUUID().toString();
            default:
                throw new UnsupportedOperationException("LazyValueProvider kind " + this.kind);
        }
    }
}
