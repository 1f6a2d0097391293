// Stand-in for the library source that DispatchedTask's case 4 reads on demand (the library type
// itself is not known from the code; nothing in the app makes one).
package unnamed;

public interface FileSource {
    Object read();
}
