package unnamed;

/**
 * A form's payload that ForegroundSetupLambda kind 1 copies into its three fields: a title, an
 * amount and details. Nothing in the code builds one or starts that kind.
 */
public final class PayloadDefaultsData {
    public final String title;
    public final int amount;
    public final String details;

    public PayloadDefaultsData(String title, int amount, String details) {
        this.title = title;
        this.amount = amount;
        this.details = details;
    }
}
