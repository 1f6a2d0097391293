/*
 * One daemon thread accepts TLS connections and starts a serving thread for each socket. That
 * thread does the handshake, then, under the instance lock, sends the snapshot and adds the
 * socket's output to the broadcast list, so a patch from moveQuote can only follow that snapshot.
 * The instance lock guards the matches, the sequence and the output list; the socket list has its
 * own lock. Client frames are read and unmasked: a close frame is echoed and ends serving, and any
 * frame that is neither close nor ping is dropped. When serving ends, by close, error or
 * dropSockets, its output and socket are removed and the socket is closed.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the live quotes server, which can't be had here: a WebSocket endpoint (RFC 6455, text
 * frames) over TLS on 127.0.0.1 with the backend stand-in's certificate. Its state is the live matches
 * with their result market (1x2) and a sequence; each socket gets a "quotes_view" snapshot of that
 * state (contract 2), then a patch for every change ({@link #moveQuote}); a ping gets its pong.
 * {@link #dropSockets} breaks every open socket without a close frame, as a lost connection.
 */
public final class QuotesStandIn {
    static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    final ServerSocket server;
    final String generation = UUID.randomUUID().toString();
    /** The live matches by id, in the order they were put; each with its version and prices. */
    final Map<String, JSONObject> matches = new LinkedHashMap<>();
    long sequence;
    final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());
    final List<OutputStream> outputs = new ArrayList<>();

    QuotesStandIn(SSLContext tls) throws IOException {
        server = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "quotes-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public String origin() {
        return "https://127.0.0.1:" + server.getLocalPort();
    }

    /** Puts a live football match (second half, 1 : 0, 55') with its 1x2 quotes. */
    public synchronized void putMatch(String id, String league, String home, String away, String... prices) throws org.json.JSONException {
        JSONObject match = new JSONObject().put("id", id).put("league", league).put("home", home).put("away", away)
                .put("kickoff", Instant.now().minus(60, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString())
                .put("version", 1).put("score", new JSONArray().put(1).put(0)).put("prices", new JSONObject().put("HOME", prices[0]).put("DRAW", prices[1]).put("AWAY", prices[2]));
        matches.put(id, match);
    }

    public synchronized List<JSONObject> matches() {
        return new ArrayList<>(matches.values());
    }

    /** The quote of that outcome (HOME, DRAW, AWAY) of that match moves: every open socket gets the patch. */
    public synchronized boolean moveQuote(String id, String outcome, String price) throws org.json.JSONException {
        JSONObject match = matches.get(id);
        if (match == null || !match.getJSONObject("prices").has(outcome)) {
            return false;
        }
        match.getJSONObject("prices").put(outcome, price);
        match.put("version", match.getLong("version") + 1);
        sequence++;
        String patch = view("patch", Collections.singletonList(match)).put("removed", new JSONArray()).toString();
        for (OutputStream output : new ArrayList<>(outputs)) {
            try {
                frame(output, 0x1, patch.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                outputs.remove(output);
            }
        }
        return true;
    }

    /** The price of that outcome now, for the backend's live bets. */
    public synchronized String price(String id, String outcome) throws org.json.JSONException {
        JSONObject match = matches.get(id);
        return match == null ? null : match.getJSONObject("prices").optString(outcome, null);
    }

    /** Breaks every open socket without a close frame; returns how many there were. */
    public int dropSockets() {
        List<Socket> open;
        synchronized (sockets) {
            open = new ArrayList<>(sockets);
            sockets.clear();
        }
        for (Socket socket : open) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        return open.size();
    }

    public void stop() throws IOException {
        dropSockets();
        server.close();
    }

    JSONObject view(String kind, List<JSONObject> changed) throws org.json.JSONException {
        long now = System.currentTimeMillis();
        double seconds = (now - 1000) / 1000.0;
        JSONArray items = new JSONArray();
        for (JSONObject match : changed) {
            items.put(new JSONObject().put("id", match.getString("id")).put("sport", "football").put("status", "live")
                    .put("phase", "2").put("score", match.getJSONArray("score")).put("minute", 55)
                    .put("league", match.getString("league")).put("home", match.getString("home")).put("away", match.getString("away"))
                    .put("kickoff", match.getString("kickoff")).put("observed_at", seconds).put("checked_at", seconds)
                    .put("line_state", "available").put("match_version", match.getLong("version"))
                    .put("markets", new JSONArray().put(new JSONObject().put("kind", "1x2").put("prices", match.getJSONObject("prices"))
                            .put("source_at", seconds).put("fresh", true).put("available", true))));
        }
        return new JSONObject().put("contract_version", 2).put("mode", "quotes_view").put("acceptance_enabled", false)
                .put("generation", generation).put("sequence", sequence).put("server_time", now).put("connected", true)
                .put("kind", kind).put("items", items);
    }

    void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread serve = new Thread(() -> serve(socket), "quotes-standin-socket");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The upgrade (RFC 6455 4.2), the snapshot, then the client's frames until it closes. */
    void serve(Socket socket) {
        OutputStream output = null;
        try {
            InputStream input = new BufferedInputStream(socket.getInputStream());
            output = socket.getOutputStream();
            String key = null;
            for (String line = readLine(input); !line.isEmpty(); line = readLine(input)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (key == null) {
                output.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            sockets.add(socket);
            synchronized (this) {
                frame(output, 0x1, view("snapshot", new ArrayList<>(matches.values())).toString().getBytes(StandardCharsets.UTF_8));
                outputs.add(output);
            }
            while (true) {
                int head = input.read();
                int length = input.read();
                if (head == -1 || length == -1) {
                    return;
                }
                long size = length & 0x7f;
                if (size == 126) {
                    size = (input.read() << 8) | input.read();
                } else if (size == 127) {
                    size = 0;
                    for (int i = 0; i < 8; i++) {
                        size = (size << 8) | input.read();
                    }
                }
                byte[] mask = input.readNBytes((length & 0x80) != 0 ? 4 : 0);
                byte[] payload = input.readNBytes((int) size);
                for (int i = 0; i < payload.length && mask.length == 4; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = head & 0x0f;
                if (opcode == 0x8) {
                    synchronized (this) {
                        frame(output, 0x8, payload);
                    }
                    return;
                } else if (opcode == 0x9) {
                    synchronized (this) {
                        frame(output, 0xA, payload);
                    }
                }
            }
        } catch (Exception e) {
            // The socket broke or was dropped.
        } finally {
            synchronized (this) {
                outputs.remove(output);
            }
            sockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** One unmasked, final frame, as a server sends it. */
    static void frame(OutputStream output, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) {
                frame.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
        }
        frame.write(payload);
        output.write(frame.toByteArray());
        output.flush();
    }

    static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = input.read(); b != '\n'; b = input.read()) {
            if (b == -1) {
                throw new IOException("closed during the upgrade");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
