package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A holder with two roles. In the script runtime it is the scope a call runs in: rule evaluates the
 * call's arguments in it. In the datatransport graph (kind 20) it is the work initializer, which keeps
 * the providers of the executor, event store, work scheduler and guard it is given.
 */
public final class BufferHolder {
    public final int kind;
    public Object rule;
    public Object executor;
    public Object eventStore;
    public Object workScheduler;
    public Object guard;

    /** Kind 3: datatransport's ClientMetrics builder, which the event store fills (DatabaseQueryTask). */
    public EventHeader first;
    public List items;
    public EventStatus last;
    public String text;

    public BufferHolder(int kind) {
        this.kind = kind;
    }

    public BufferHolder(Object executor, Object eventStore, Object workScheduler, Object guard, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    /** The avatar client's API base, the account it works for and the store of that account's session. */
    public String baseUrl;
    public String ownerId;
    public SecureSessionStore sessions;

    /** The avatar cache's client of the API (AvatarComposablesKt.rememberAvatarCache). */
    public BufferHolder(String baseUrl, String ownerId, SecureSessionStore sessions) {
        this.kind = 0;
        this.baseUrl = baseUrl;
        this.ownerId = ownerId;
        this.sessions = sessions;
    }

    /**
     * The congratulations record of ownerId under the API base (ContestCongratsFetcher): when the
     * owner last saw a congratulations notice, and which tournaments' celebrations were shown.
     */
    public BufferHolder(String baseUrl, String ownerId) {
        this.kind = 0;
        this.baseUrl = baseUrl;
        this.ownerId = ownerId;
    }

    /** Runs block on this record and gives back its answer. */
    public <T> T query(Function1<? super BufferHolder, ? extends T> block) {
        return block.invoke(this);
    }

    /** The congratulations records' seen times by API base and owner, kept for the process. */
    private static final Map<String, Long> CONGRATS_SEEN = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * When the owner last saw a congratulations notice (epoch ms), null while none was seen
     * (NetworkClient.execute starts the record).
     */
    public Long lastCongratsSeenAt() {
        return CONGRATS_SEEN.get(baseUrl + " " + ownerId);
    }

    /** Records that the owner saw the congratulations notices up to at. */
    public void markCongratsSeen(long at) {
        CONGRATS_SEEN.put(baseUrl + " " + ownerId, at);
    }

    /**
     * Whether the celebration of the tournament was shown, among the showings that filter counts.
     * Nothing in the code records a showing, so none was.
     */
    public boolean wasShown(String tournamentId, CongratsShownFilter filter) {
        return false;
    }

    /**
     * GETs the API path with the session's token and returns the answer's bytes (an avatar image);
     * as for postBytes, only https is used and an answer outside 2xx is thrown as an HttpException.
     */
    public byte[] getBytes(String path) throws IOException, HttpException {
        URL url = new URL(Splitter.trimEnd(baseUrl, '/') + path);
        if (url.getUserInfo() != null || !"https".equals(url.getProtocol())) {
            throw new IOException("HTTPS_REQUIRED");
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            String token = sessions.getToken();
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new HttpException(status, "REQUEST_FAILED", connection.getHeaderField("Retry-After"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    answer.write(buffer, 0, read);
                }
                return answer.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    public byte[] postBytes(String path, byte[] body) throws IOException, HttpException {
        return postBytes(path, body, Collections.emptyMap());
    }

    /**
     * POSTs body to the API path with the session's token and the given headers (JSON unless they
     * name another type) and returns the answer's bytes. An answer outside 2xx is thrown as an
     * HttpException with the error code of its JSON body.
     */
    public byte[] postBytes(String path, byte[] body, Map<String, String> headers) throws IOException, HttpException {
        URL url = new URL(Splitter.trimEnd(baseUrl, '/') + path);
        // As for every API request, only https is used and no credentials ride in the address.
        if (url.getUserInfo() != null || !"https".equals(url.getProtocol())) {
            throw new IOException("HTTPS_REQUIRED");
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            String token = sessions.getToken();
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            InputStream input = status >= 200 && status <= 299 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (input != null) {
                try (InputStream in = input) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        answer.write(buffer, 0, read);
                    }
                }
            }
            if (status < 200 || status > 299) {
                String code = "REQUEST_FAILED";
                try {
                    JSONObject json = new JSONObject(answer.toString("UTF-8"));
                    code = json.optString("error", json.optString("code", code));
                } catch (JSONException e) {
                    // A body that is not JSON keeps the generic code.
                }
                throw new HttpException(status, code, connection.getHeaderField("Retry-After"));
            }
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
