/*
 * Reruns renderSubtitleText with the text, dark flag and masks saved from its last pass; the
 * restart scope calls invoke with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderSubtitleText again when its restart scope is invalidated.
 */
public final class SubtitleUpdater implements Function2 {
    public final int changed;
    /**
     * The mask of renderSubtitleText's parameters that keep their defaults, handed back as it is
     * on each rerun.
     */
    public final int defaults;
    public final String text;
    public final boolean darkClass;

    public SubtitleUpdater(int changed, int defaults, String text, boolean darkClass) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.darkClass = darkClass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 of the saved changed flags forces the rerun to compose the subtitle
        // instead of skipping it.
        CancellationChecker.renderSubtitleText(this.text, this.darkClass, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
