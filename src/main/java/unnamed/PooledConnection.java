package unnamed;

/**
 * A connection kept in a ConnectionPool by its url; MultiRoleHolder's kind 16 holds one with its
 * resource. No caller reads a member of it yet.
 */
public final class PooledConnection {
}
