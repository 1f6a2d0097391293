package unnamed;

/**
 * The HTTP versions a status line can name.
 */
public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
