/*
 * Composable lambda that draws one icon, picked by a fixed index from a list, with the given
 * content description.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class MarketSectionRenderer implements ThreeArgFunction {
    public final List icons;
    public final int index;
    public final String contentDescription;

    public MarketSectionRenderer(int index, String contentDescription, List icons) {
        this.icons = icons;
        this.index = index;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ((ContentScope) scopeArg).getClass();
        // (changed & 17) equals 16 only when bit 4 is set and bit 0 is clear; for example, changed
        // = 16 passes false, while changed = 17 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // index must lie inside icons, or get throws IndexOutOfBoundsException on composition.
            ImageVector imageVector = (ImageVector) this.icons.get(this.index);
            IconKt.Icon(imageVector, this.contentDescription, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
