// Stand-in for OkHttp's Headers: names and values alternating in one array (RequestUtils reads and builds it).
package unnamed;

public final class HeaderMap {
    public final String[] data;

    public HeaderMap(String[] data) {
        this.data = data;
    }

    public int size() {
        return data.length / 2;
    }
}
