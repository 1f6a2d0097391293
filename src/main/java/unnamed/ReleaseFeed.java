package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the update check reads the newest release: the update host that the release's addresses
 * are resolved against, and the addresses of its release description, tried in order
 * (MediaSuspendLambda case 0).
 */
public final class ReleaseFeed {
    public final String base;
    public final List<String> candidates;

    public ReleaseFeed(String base, List<String> candidates) {
        this.base = base;
        this.candidates = candidates;
    }

    /** The update host's feed: the mirror first, then the host, as the APK download tries them. */
    public static ReleaseFeed standard() {
        // A guess: no file names the path of the release description.
        String path = "/android/releases/latest.json";
        return new ReleaseFeed(ServerAddresses.updateHost(), ListUtils.listOf(new String[]{
                Splitter.trimEnd(ServerAddresses.updateMirror(), '/') + path, Splitter.trimEnd(ServerAddresses.updateHost(), '/') + path}));
    }

    /**
     * The release one address describes. A transport failure or an answer other than 200 is an
     * IOException, so the next address is tried; a description that doesn't parse is not.
     */
    public ReleaseInfo fetchLatestUpdate(String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("HTTP " + code + " for the release description");
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream stream = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) >= 0) {
                    // A release description is small; anything above 64 KiB is refused.
                    if (body.size() + read > 65536) {
                        throw new IOException("Release description too large");
                    }
                    body.write(buffer, 0, read);
                }
            }
            return ReleaseInfo.parse(this.base, new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }
}
