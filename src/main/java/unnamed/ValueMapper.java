/*
 * Packs many unrelated one-argument mappers into one class: kind, fixed at construction, picks the
 * branch, and invoke casts its argument to the type that branch expects. The branches fall into
 * groups. They pack or unpack two floats in one long (0, 1), format BigDecimal amounts with a
 * comma separator (6, 7), pull an id or enum name out of a model, or set semantics properties on a
 * receiver. Several branches take their argument and simply return Unit. Kinds outside 0–28 expect
 * a Resources and return false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.BigInteger;

// Single-argument function whose behaviour is chosen by kind.
public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int k) {
        this.kind = k;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0 -> { // LongValue -> FloatPair, or Unset when unspecified
                LongValue alpha = (LongValue) v;
                // Masks off bits 63 and 31, the top bit of each half, before comparing, so the
                // pattern matches even when either half's sign is set. Any other value splits into
                // x from the high half and y from the low half.
                return (alpha.value & 0x7fffffff7fffffffL) == 9205357640488583168L
                        ? FloatPair.UNSPECIFIED
                        : new FloatPair(
                                Float.intBitsToFloat((int) (alpha.value >> 32)),
                                Float.intBitsToFloat((int) (alpha.value & 0xFFFFFFFFL))
                        );
            }
            case 1 -> { // FloatPair -> LongValue
                FloatPair xy = (FloatPair) v;
                long x = (long) Float.floatToRawIntBits(xy.x);
                long y = (long) Float.floatToRawIntBits(xy.y);
                // Masks the low half to 32 bits so a negative y's sign extension cannot overwrite
                // x. For example, x = 1.0f and y = -1.0f give 0x3F800000BF800000.
                return new LongValue((x << 32) | (y & 0xFFFFFFFFL));
            }
            case 2 -> { // identity
                return v;
            }
            case 3 -> { // true when the value is null
                return (v == null);
            }
            // Sets a fixed accessibility content description on the receiver; branches 13, 16, 17,
            // 18 and 21 follow the same pattern with other texts.
            case 4 -> {
                SemanticsPropertyReceiver b = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b, "Фильтр лиг");
                return Unit.INSTANCE;
            }
            case 5 -> {
                Payload sports = (Payload) v;
                return Unit.INSTANCE;
            }
            case 6 -> { // BigDecimal -> "+5,25"
                BigDecimal it = (BigDecimal) v;
                // Only positive values get an explicit plus; negatives keep the minus from
                // toPlainString, and zero gets no sign.
                String sign = (it.signum() > 0) ? "+" : "";
                BigDecimal stripped = (it.signum() == 0)
                        ? new BigDecimal(BigInteger.ZERO, 0)
                        : it.stripTrailingZeros();
                String plain = stripped.toPlainString();
                String abs = plain.replace('.', ',');
                return sign + abs;
            }
            case 7 -> { // BigDecimal -> "5,25"
                BigDecimal scale = (BigDecimal) v;
                // Same zero handling and stripping as branch 6 but with no added plus, so -3.10
                // gives -3,1.
                BigDecimal stripped = (scale.signum() == 0)
                        ? new BigDecimal(BigInteger.ZERO, 0)
                        : scale.stripTrailingZeros();
                String plain = stripped.toPlainString();
                return plain.replace('.', ',');
            }
            case 8 -> {
                SemanticsPropertyReceiver b2 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setRole(b2, 0);
                return Unit.INSTANCE;
            }
            // Key extractors: 9, 10, 14 and 15 return the model's id, 19, 20 and 22 return an enum
            // constant's name, and 23 passes a String through.
            case 9 -> {
                EntryItem entry = (EntryItem) v;
                return entry.id;
            }
            case 10 -> {
                RowItem row = (RowItem) v;
                return row.id;
            }
            case 11 -> { // ScheduledMatch -> "real-" + key
                ScheduledMatch m = (ScheduledMatch) v;
                return "real-" + m.key();
            }
            case 12 -> { // LiveMatch -> "live-" + id
                LiveMatch mm = (LiveMatch) v;
                return "live-" + mm.id;
            }
            case 13 -> {
                SemanticsPropertyReceiver b3 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b3, "Теннисные туры");
                return Unit.INSTANCE;
            }
            case 14 -> {
                Ranked group = (Ranked) v;
                return group.id;
            }
            case 15 -> {
                Ranked group = (Ranked) v;
                return group.id;
            }
            case 16 -> {
                SemanticsPropertyReceiver b4 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b4, "Дисциплины киберспорта");
                return Unit.INSTANCE;
            }
            case 17 -> {
                SemanticsPropertyReceiver b5 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b5, "Мне 18 лет, принимаю правила конкурса");
                return Unit.INSTANCE;
            }
            case 18 -> {
                SemanticsPropertyReceiver b7 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b7, "Режим: Прематч");
                return Unit.INSTANCE;
            }
            case 19 -> {
                Tour s = (Tour) v;
                return s.name();
            }
            case 20 -> {
                Discipline n = (Discipline) v;
                return n.name();
            }
            case 21 -> {
                SemanticsPropertyReceiver b8 = (SemanticsPropertyReceiver) v;
                SemanticsKt.setContentDescription(b8, "Матч списком");
                return Unit.INSTANCE;
            }
            case 22 -> {
                Sport o = (Sport) v;
                return o.name();
            }
            case 23 -> {
                String id = (String) v;
                return id;
            }
            case 24 -> {
                ClientState s3 = (ClientState) v;
                // Only the two section fields change: "matches" joins the loading sections and
                // its last error goes.
                return new SectionReducer(16, "matches").invoke(s3);
            }
            case 25 -> {
                PointerChange2 ig = (PointerChange2) v;
                return Unit.INSTANCE;
            }
            case 26 -> {
                StateMachine mm = (StateMachine) v;
                return Unit.INSTANCE;
            }
            case 27 -> { // isContainer = true
                SemanticsPropertyReceiver b6 = (SemanticsPropertyReceiver) v;
                PropertyRef[] refs = Resources2.properties;
                EntryKey k8 = EntryKeys.IS_TRAVERSAL_GROUP;
                PropertyRef ref = Resources2.properties[5];
                // Sets the IS_TRAVERSAL_GROUP key to true on the receiver.
                b6.set(k8, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28 -> {
                Details ff = (Details) v;
                return Unit.INSTANCE;
            }
            default -> {
                Resources rr = (Resources) v;
                return Boolean.FALSE;
            }
        }
    }
}
