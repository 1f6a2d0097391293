package unnamed;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/** Decimal parsing of the Kotlin standard library. */
public final class Decimals {

    public static final BigDecimal parseOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }

}
