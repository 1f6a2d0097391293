package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the content of a rating podium block (RatingListItem): the player's place, centred, in
 * the accent colour while the leader celebrates (LeadersHeader's flag), else in the primary text
 * colour; "—" for a player with no place. The header's image and the remembered flag are kept as
 * handed over; nothing in the first commit reads them (guess from the block's captures).
 */
public final class EventFactory implements Function3 {
    public final int kind;
    public final PlayerRow row;
    public final ImageBitmap image;
    public final MutableState shown;
    public final boolean highlighted;

    public EventFactory(int kind, PlayerRow row, ImageBitmap image, MutableState shown, boolean highlighted) {
        this.kind = kind;
        this.row = row;
        this.image = image;
        this.shown = shown;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Integer place = this.row.rank;
        long color = this.highlighted ? ContentColors.getAccent(composer) : ContentColors.getTextPrimary(composer);
        TextKt.Text(place != null ? place.toString() : "\u2014", SizeKt.FILL_MAX_WIDTH, color, TextUnitKt.sp(20), FontWeight.BOLD,
                ContentColors.fontFamily, 0L, new TextAlign(3), TextUnitKt.sp(24), 0, false, 0, 0, null, composer, 0, 48, 258856);
        return Unit.INSTANCE;
    }
}
