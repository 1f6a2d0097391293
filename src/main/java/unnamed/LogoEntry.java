package unnamed;

/**
 * One logo in the logo cache: the decoded image (null when none could be had), when the entry
 * expires (epoch ms), the validators to revalidate it with and the body they belong to.
 */
public final class LogoEntry {
    public final Object value;
    public final long expiresAt;
    public final String etag;
    public final String lastModified;
    public final byte[] body;

    public LogoEntry(Object value, long expiresAt, String etag, String lastModified, byte[] body) {
        this.value = value;
        this.expiresAt = expiresAt;
        this.etag = etag;
        this.lastModified = lastModified;
        this.body = body;
    }
}
