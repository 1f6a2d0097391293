/*
 * Static helpers with no shared state. They cover hash combiners that add a value's hash to a
 * running int and multiply, string builders that join parts in a fixed order, and exception
 * factories. They also cover batch int validation, a whole-string regex match, and a release
 * routine that dispatches on the argument's runtime type. None of the methods calls another in
 * this class.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class MiscUtils {
    /**
     * Integer.hashCode(h) is h itself, and unlike the other combiners, seed is the multiplier
     * here. For example, h=3, me=4, seed=31 gives (3+4)*31=217. Overflow wraps as ordinary int
     * arithmetic.
     */
    public static int combineIntHash(int h, int me, int seed) {
        return (Integer.hashCode(h) + me) * seed;
    }

    /**
     * Long.hashCode(seed) is added to h and the sum is multiplied by me. For example, seed=5L,
     * h=2, me=31 gives 7*31=217.
     */
    public static int combineLongHash(int h, int me, long seed) {
        return (Long.hashCode(seed) + h) * me;
    }

    /**
     * A null seed throws NullPointerException before any arithmetic.
     */
    public static int combineStringHash(int h, int me, String seed) {
        return (seed.hashCode() + h) * me;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with h=0 and me=31 gives
     * 38161.
     */
    public static int combineBooleanHash(int h, int me, boolean seed) {
        return (Boolean.hashCode(seed) + h) * me;
    }

    public static int combineObjectHash(HashedValue seed, int h, int me) {
        return (seed.hashCode() + h) * me;
    }

    /**
     * List.hashCode depends on the elements in order, and an empty list hashes to 1. So an empty
     * list with h=0 and me=31 gives 31.
     */
    public static int combineListHash(List<?> seed, int h, int me) {
        return (seed.hashCode() + h) * me;
    }

    /**
     * Returns the exception for a failed check rather than throwing it.
     */
    public static IllegalStateException newError(String message) {
        return new IllegalStateException(message);
    }

    /**
     * A null instance throws NullPointerException here. Otherwise the returned exception carries
     * no message and is not thrown by this method.
     */
    public static ClassCastException classCastException(Object instance) {
        Objects.requireNonNull(instance);
        return new ClassCastException();
    }

    public static CheckResult checkedOf(String namePrefix) {
        // CheckResult is built only after verify returns; if verify throws, that exception passes
        // to the caller.
        NameChecks.verify(namePrefix);
        return new CheckResult(2);
    }

    /**
     * Argument order is reversed in the output: appendInt(7, "id=") returns "id=7".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The int goes between the two strings: joinIntStrings(5, "a", "b") returns "a5b".
     */
    public static String  joinIntStrings(int middle, String first, String second) {
        return new StringBuilder(first).append(middle).append(second).toString();
    }

    public static String  joinMixed(String first, int middleInt, String middleStr, int lastInt, String last) {
        return new StringBuilder(first).append(middleInt).append(middleStr).append(lastInt).append(last).toString();
    }

    public static String concatStrings(String a, String b) {
        // A null a throws NullPointerException from the StringBuilder constructor, while a null b
        // is appended as the text null.
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Appends to the caller's builder, so its earlier content appears in the returned string and
     * the builder keeps the new text after the call.
     */
    public static String appendStringAndInt(StringBuilder stringBuilder, String string, int number) {
        stringBuilder.append(string);
        stringBuilder.append(number);
        return stringBuilder.toString();
    }

    public static String appendAndBuild(StringBuilder stringBuilder, String string1, String string2) {
        stringBuilder.append(string1);
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    public static String appendThreeStrings(StringBuilder stringBuilder, String string1, String string2, String string3) {
        stringBuilder.append(string1);
        stringBuilder.append(string2);
        stringBuilder.append(string3);
        return stringBuilder.toString();
    }

    public static String appendFourStrings(StringBuilder stringBuilder, String string1, String string2, String string3, String string4) {
        stringBuilder.append(string1);
        stringBuilder.append(string2);
        stringBuilder.append(string3);
        stringBuilder.append(string4);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can append more. Parts are joined in the
     * order prefix, middle, suffix, middleInt, middleStr.
     */
    public static StringBuilder newMixedBuilder(String prefix, int middle, String suffix, int middleInt, String middleStr) {
        return new StringBuilder(prefix).append(middle).append(suffix).append(middleInt).append(middleStr);
    }

    public static void validateInts(int first, int second, int third, int fourth, int fifth) {
        // Values are checked in order from first to fifth. If one call throws, the later values
        // are not checked.
        IntValidator.validate(first);
        IntValidator.validate(second);
        IntValidator.validate(third);
        IntValidator.validate(fourth);
        IntValidator.validate(fifth);
    }

    public static boolean matchesRegex(String regex, String input) {
        // Compiles the pattern on every call, and matches() needs the whole input to match: "a+"
        // matches "aaa" but not "aab". An invalid regex throws PatternSyntaxException.
        return Pattern.compile(regex).matcher(input).matches();
    }

    // Releases the resource in the way its runtime type requires
    public static void closeResource(AutoCloseable closeable) throws Exception {
        // Exceptions from close() pass to the caller through throws Exception. A null argument
        // fails every instanceof test and reaches the IllegalArgumentException at the end.
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The common pool is returned from without being shut down.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until termination. The first interrupt triggers
                // shutdownNow once, and later interrupts just retry the wait.
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status swallowed in the loop, so the caller can still see
                // it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        throw new IllegalArgumentException();
    }
}
