package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the live-timing clock helper, a developer's program on the machine the phone is tied
 * to (127.0.0.1:18692 in the code), which can't be had here: a TCP server on 127.0.0.1 that answers
 * each "C" line with the times (System.nanoTime) it received the line and sent its answer,
 * "receive,send". {@link #start()} points the app's clock helper setting (liga.clock) at it.
 */
public final class ClockHelperStandIn {

    final ServerSocket server;
    /** How many exchanges it answered. */
    public volatile long answered;

    ClockHelperStandIn() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "clock-helper-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public static ClockHelperStandIn start() throws IOException {
        ClockHelperStandIn helper = new ClockHelperStandIn();
        System.setProperty("liga.clock", "127.0.0.1:" + helper.server.getLocalPort());
        return helper;
    }

    void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread exchange = new Thread(() -> answer(socket), "clock-helper-exchange");
                exchange.setDaemon(true);
                exchange.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void answer(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                long received = System.nanoTime();
                if (!line.equals("C")) {
                    return;
                }
                out.write((received + "," + System.nanoTime() + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                answered++;
            }
        } catch (IOException e) {
            // The app closed the connection.
        }
    }
}
