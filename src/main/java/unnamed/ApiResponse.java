package unnamed;

import java.math.BigDecimal;

import kotlin.text.Regex;

/**
 * A bet's decision as the server settles it (BetDecisionHelper.parseDecision): the operation id,
 * the code (ACCEPTED or the rejection's), the whole payload as received, and whether it was
 * accepted. Also the bounds a decimal price must keep (BetDecisionHelper.parsePrice).
 */
public final class ApiResponse {
    /** A decimal price as the server writes it: digits, optionally a point and more digits. */
    public static final Regex DECIMAL_VALIDATOR = new Regex("[0-9]+(\\.[0-9]+)?");
    /** The lowest price allowed without live consent. */
    public static final BigDecimal MIN_PRICE = new BigDecimal("1.01");
    /** The highest price of plain markets. */
    public static final BigDecimal MAX_PRICE_LOW = new BigDecimal("100");
    /** The highest price of handicap and correct-score markets, and of live bets with consent. */
    public static final BigDecimal MAX_PRICE_HIGH = new BigDecimal("1000");

    public final String operationId;
    public final String code;
    public final String payload;
    public final boolean accepted;

    public ApiResponse(String operationId, String code, String payload, boolean accepted) {
        this.operationId = operationId;
        this.code = code;
        this.payload = payload;
        this.accepted = accepted;
    }
}
