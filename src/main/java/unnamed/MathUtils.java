package unnamed;

import android.content.Context;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range and clamping helpers of the Kotlin standard library. */
public final class MathUtils {

    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The indices from start up to, not including, end. */
    public static final IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Checks that value is a function of the given arity before it is cast to one. */
    public static final Object checkArity(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    public static final double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * A team's logo of the given size (dp) beside the match title (BetSlipScreen, LiveConsentScreen, the
     * match cards): the bundled mark of teamUrl, else the logo at logoUrl (MarkLoader, ApiTask 9), once
     * loaded; until then, or without one, the name's first two letters in a box of that size, as the
     * avatar placeholder shows a name while no image is loaded.
     */
    public static final void showTeamLogo(String name, String logoUrl, float size, String teamUrl, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        State logo = FlagsKt.loadImage(null, teamUrl, logoUrl, null, new MarkLoader(context, teamUrl, null, logoUrl, false), composer, 0);
        if (logo.getValue() != null) {
            composer.startReplaceGroup(-1433706519);
            ImageKt.Image(logo.getValue(), name, SizeKt.size(NoBrush.INSTANCE, size), null, composer, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1433706520);
        String initials = name == null ? "" : name.substring(0, Math.min(2, name.length())).toUpperCase();
        TextKt.Text(initials, SizeKt.size(NoBrush.INSTANCE, size), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        composer.endReplaceGroup();
    }
}
