package unnamed;

/**
 * The account's review state: "banned", "review_required", or a device still being confirmed.
 */
public final class AccountStatus {
    public final String status;

    public AccountStatus(String status) {
        this.status = status;
    }
}
