// Stand-in for Jetpack Compose Material's Slider: a SeekBar over valueRange passing each move to
// onValueChange.
package unnamed;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderKt {
    private static final int STEPS = 1000;

    private SliderKt() {
    }

    public static void Slider(float value, Function1 onValueChange, Object modifier, boolean enabled,
            Object valueRange, Object onValueChangeFinished, Object colors, Composer composer, int changed) {
        float start = 0.0F;
        float end = 1.0F;
        if (valueRange instanceof ClosedFloatingPointRange) {
            start = ((Number) ((ClosedFloatingPointRange) valueRange).getStart()).floatValue();
            end = ((Number) ((ClosedFloatingPointRange) valueRange).getEndInclusive()).floatValue();
        }
        float from = start;
        float span = end - start;
        LibraryNodes.leaf(composer, modifier, context -> {
            SeekBar bar = new SeekBar(context);
            bar.setMax(STEPS);
            bar.setProgress(span > 0 ? Math.round((value - from) / span * STEPS) : 0);
            bar.setEnabled(enabled);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        onValueChange.invoke(from + span * progress / STEPS);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // onValueChangeFinished is never called in this stub, unlike Material's Slider,
                // which calls it when the user ends a change.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            return bar;
        });
    }
}
