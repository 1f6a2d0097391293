// Stand-in for the library type that the first commit names eb3: something PlayerCardSupport.e
// clears (nothing calls e), so only clear() is declared.
package unnamed;

public interface Clearable {
    void clear();
}
