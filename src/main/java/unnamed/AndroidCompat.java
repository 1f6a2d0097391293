/*
 * Maps a color-space spec to a platform ColorSpace, and passes single calls through to the
 * notification, icon, view, scroll, file and receiver APIs. toColorSpace works in a fixed order.
 * It first matches named specs by equality, then named spaces that only newer SDK levels reach,
 * then builds a custom ColorSpace.Rgb from an RgbColorSpec, and last returns sRGB. The other
 * methods keep no state and can be called in any order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * Static wrappers over platform APIs; toColorSpace converts a Compose ColorSpace spec into a platform ColorSpace.
 */
public abstract class AndroidCompat {

    /**
     * Named specs are checked first with Intrinsics.areEqual. Anything left that is not an RgbColorSpec falls back to
     * sRGB, so the result is never null.
     */
    public static final ColorSpace toColorSpace(unnamed.ColorSpace colorSpec) {
        // Each named spec maps to the platform space of the same name through ColorSpace.get,
        // which returns the platform's shared predefined instance rather than a new object.
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Srgb)) return ColorSpace.get(ColorSpace.Named.SRGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Aces)) return ColorSpace.get(ColorSpace.Named.ACES);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Acescg)) return ColorSpace.get(ColorSpace.Named.ACESCG);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.AdobeRgb)) return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Bt2020)) return ColorSpace.get(ColorSpace.Named.BT2020);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Bt709)) return ColorSpace.get(ColorSpace.Named.BT709);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.CieLab)) return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.CieXyz)) return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.DciP3)) return ColorSpace.get(ColorSpace.Named.DCI_P3);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.DisplayP3)) return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.ExtendedSrgb)) return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.LinearExtendedSrgb)) return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.LinearSrgb)) return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.Ntsc1953)) return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.ProPhotoRgb)) return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        if (Intrinsics.areEqual(colorSpec, ColorSpaces.SmpteC)) return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        // The SDK level is read once and gates two groups of named spaces, so their
        // ColorSpace.Named constants are only touched on platforms new enough to reach them.
        int sdkInt = Build.VERSION.SDK_INT;
        // On SDK 34 and up the two BT.2020 HDR specs map to their named spaces. For any other spec
        // colorSpace stays null and the checks go on.
        if (sdkInt >= 34) {
            ColorSpace colorSpace = null;
            if (Intrinsics.areEqual(colorSpec, ColorSpaces.Bt2020Hlg)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (Intrinsics.areEqual(colorSpec, ColorSpaces.Bt2020Pq)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            }
            if (colorSpace != null) return colorSpace;
        }
        // OK_LAB is only looked up on SDK 36 or newer. On older devices an Oklab spec goes on to
        // the RgbColorSpec test.
        if (sdkInt >= 36) {
            ColorSpace colorSpace2 = null;
            if (Intrinsics.areEqual(colorSpec, ColorSpaces.Oklab)) {
                colorSpace2 = ColorSpace.get(ColorSpace.Named.OK_LAB);
            }
            if (colorSpace2 != null) return colorSpace2;
        }
        // A custom RGB spec is rebuilt as a platform ColorSpace.Rgb from its name and white point,
        // plus either its transfer parameters or its own transfer functions.
        if (colorSpec instanceof RgbColorSpec rgbColorSpec) {
            String name = rgbColorSpec.name;
            float[] whitePoint = rgbColorSpec.whitePoint;
            TransferParameters transferSpec = rgbColorSpec.transferParameters;
            // The argument order is shifted. The spec's a through f fill the platform a through f,
            // and the spec's gamma becomes the platform g.
            ColorSpace.Rgb.TransferParameters transferParameters = transferSpec == null ? null : new ColorSpace.Rgb.TransferParameters(transferSpec.a, transferSpec.b, transferSpec.c, transferSpec.d, transferSpec.e, transferSpec.f, transferSpec.gamma);
            float[] transform = rgbColorSpec.transform;
            if (transferParameters != null) {
                WindowInsetsCompatHelper.noop();
                ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, rgbColorSpec.primaries, whitePoint, transferParameters);
                // A NaN first entry in transform is treated as "no matrix", so the space built
                // from primaries is kept. It is also kept when its computed transform already
                // equals the spec's. Otherwise the space is rebuilt from the spec's 3x3 to-XYZ
                // matrix, so the stored matrix wins over the primaries.
                return (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) ? rgb : new ColorSpace.Rgb(name, transform, transferParameters);
            }
            WindowInsetsCompatHelper.noop();
            // Without transfer parameters, the spec's own functions serve as the OETF (inverse) and
            // EOTF (linear), and min and max bound the component range.
            return new ColorSpace.Rgb(name, rgbColorSpec.primaries, whitePoint, rgbColorSpec.inverse::apply, rgbColorSpec.linear::apply, (float) rgbColorSpec.min, (float) rgbColorSpec.max);
        }
        // SDK-gated specs on devices below 34 or 36 also end here, unless they are RgbColorSpec
        // instances.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Uses the channel-id constructor, the form that notification channels need from API 26 on.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Wraps the bitmap as an adaptive-bitmap Icon, which the system masks to the launcher's icon
     * shape.
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    /**
     * Returns the same value as getScaledHorizontalScrollFactor, so either method can be called.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * Returns the same value as getScaledVerticalScrollFactor.
     */
    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * Replaces any existing target. It returns true on success and false on an IOException such as
     * a missing source. Exceptions other than IOException are not caught and reach the caller.
     */
    public static boolean moveFile(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Registers with no permission and no scheduler Handler, so onReceive runs on the main
        // thread, with flags 0. The returned Intent is the current sticky broadcast that matches
        // the filter, or null.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, which lets other apps deliver broadcasts to this
        // receiver.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 2);
    }

    public static void setBadgeIconNone(Notification.Builder builder) {
        // 0 is Notification.BADGE_ICON_NONE.
        builder.setBadgeIconType(0);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        // 0 is Notification.GROUP_ALERT_ALL, so every notification in a group may alert.
        builder.setGroupAlertBehavior(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }
}
