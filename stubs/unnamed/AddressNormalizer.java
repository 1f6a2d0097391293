// Stand-in for OkHttp's host-name helpers (okhttp3.internal's VERIFY_AS_IP_ADDRESS and toCanonicalHost): the test
// for an IP-address literal, and the canonical form of a host that the hostname verifier compares.
package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AddressNormalizer {
    public static final AddressNormalizer INSTANCE = new AddressNormalizer();
    private static final Pattern IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /** True when host has the shape of an IPv4 or IPv6 literal. */
    public boolean matches(String host) {
        return IP_ADDRESS.matcher(host).matches();
    }

    /**
     * An IPv6 literal (bracketed or not) in one fixed text form, other hosts in lower-case ASCII; null when host is
     * not a valid host.
     */
    public static String normalize(String host) {
        if (host.contains(":")) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            try {
                // A literal with a colon is parsed as IPv6 only: no name lookup is made.
                String text = InetAddress.getByName(literal).getHostAddress();
                int scope = text.indexOf('%');
                return scope < 0 ? text : text.substring(0, scope);
            } catch (UnknownHostException | IllegalArgumentException e) {
                return null;
            }
        }
        try {
            String ascii = IDN.toASCII(host).toLowerCase(Locale.US);
            return ascii.isEmpty() ? null : ascii;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
