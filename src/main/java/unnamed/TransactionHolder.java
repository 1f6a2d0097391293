package unnamed;

/**
 * Holds the database wrapper that DispatchFunction kind 16 hands it (null until then), as Room's
 * open helper keeps its one wrapper of the open database. Nothing constructs kind 16: written from
 * that caller alone (guess).
 */
public final class TransactionHolder {
    public TransactionHelper helper;
}
