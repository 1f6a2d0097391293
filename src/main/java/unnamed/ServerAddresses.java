package unnamed;

/**
 * The addresses the app calls, one setting each, read by every site that calls that address. A
 * system property of the same name points an address elsewhere (the start command and the tests
 * point them at the local backend stand-in); without it each keeps the code's own value.
 */
public final class ServerAddresses {

    /** The backend API base; the stored session is keyed by it. */
    public static String apiBase() {
        return System.getProperty("liga.api", "https://backend.example/mobile/api");
    }

    /** The live quotes stream. */
    public static String liveQuotes() {
        return System.getProperty("liga.quotes", "https://quotes.example/app/api");
    }

    /** The telemetry service. */
    public static String telemetry() {
        return System.getProperty("liga.telemetry", "https://telemetry.example/service/api");
    }

    /** The update host: release data and the APK. */
    public static String updateHost() {
        return System.getProperty("liga.updates", "https://app.example");
    }

    /** The live-timing clock helper on the developer's machine, as host:port. */
    public static String clockHelper() {
        return System.getProperty("liga.clock", "127.0.0.1:18692");
    }

    /** The update mirror, tried before the update host. */
    public static String updateMirror() {
        return System.getProperty("liga.updates.mirror", "https://mirror.app.example/files");
    }
}
