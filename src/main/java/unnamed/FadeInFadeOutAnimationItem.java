/*
 * Pairs a key with a transition function so that items compare and hash as values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality uses Intrinsics.areEqual on key and identity on transition. hashCode allows a null key, but
 * transition must be non-null.
 */
public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final Function3 transition;

    public FadeInFadeOutAnimationItem(Object key, Function3 transition) {
        this.key = key;
        this.transition = transition;
    }

    public int hashCode() {
        // This mixes both fields as equals does: a null key with a transition hash of 7 gives 0 *
        // 31 + 7 = 7.
        int result = (this.key == null ? 0 : this.key.hashCode()) * 31;
        result += this.transition.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FadeInFadeOutAnimationItem)) return false;

        FadeInFadeOutAnimationItem that = (FadeInFadeOutAnimationItem) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        // This compares references, so two distinct transition objects make items unequal even
        // when their keys match.
        return this.transition == that.transition;
    }

    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
