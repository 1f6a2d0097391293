package unnamed;

/**
 * A resource held with a pooled connection (MultiRoleHolder's kind 16, Wrapper); no caller reads a
 * member of it yet.
 */
public interface Resource {
}
