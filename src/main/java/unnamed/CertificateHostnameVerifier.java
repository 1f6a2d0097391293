/*
 * Verifies that a TLS peer's certificate covers the requested host. verify takes the first peer
 * certificate and hands it to matchesCertificate. That method compares IP-address hosts against IP
 * subject alternative names and other hosts against DNS names. DNS matching lowercases ASCII
 * names, makes both sides absolute with a trailing dot, and allows only a single leading wildcard
 * label. Non-ASCII host names are rejected before any certificate is read.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    /**
     * X.509 subject-alternative-name type codes: 2 for DNS names, 7 for IP addresses.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    /**
     * Returns true if the peer certificate of {@code session} matches {@code hostname}.
     */
    @Override
    public boolean verify(
            String hostname,
            SSLSession session
    ) {
        hostname.getClass();
        session.getClass();
        // Non-ASCII host names fail at once; an SSLException while reading the peer certificates
        // also yields false.
        if (!isAscii(hostname)) return false;

        try {
            Certificate certificate = session.getPeerCertificates()[0];
            certificate.getClass();
            return matchesCertificate(hostname, (X509Certificate) certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true if {@code certificate} matches {@code hostname}.
     */
    public static boolean matchesCertificate(String hostname, X509Certificate certificate) {
        hostname.getClass();
        if (AddressNormalizer.INSTANCE.matches(hostname)) {
            // Both the host and each IP entry go through AddressNormalizer.normalize before
            // comparison, and an empty list fails.
            String normalized = AddressNormalizer.normalize(hostname);
            List altNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
            if (altNames.isEmpty()) {
                return false;
            }
            Iterator it = altNames.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return false;
                }
                if (ObjectUtils.areEqual(normalized, AddressNormalizer.normalize((String) it.next()))) {
                    return true;
                }
            }
        } else {
            if (isAscii(hostname)) {
                Locale locale = Locale.US;
                locale.getClass();
                // Locale.US keeps lowercasing independent of the default locale.
                hostname = hostname.toLowerCase(locale);
                hostname.getClass();
            }
            List altNames2 = getSubjectAltNames(certificate, ALT_DNS_NAME);
            if (altNames2.isEmpty()) {
                return false;
            }
            Iterator it2 = altNames2.iterator();
            while (it2.hasNext()) {
                if (verifyHostname(hostname, (String) it2.next())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Each entry is a list whose first item is the type code and whose second is the value.
     * Entries of other types, short entries and null values are skipped. A certificate without the
     * extension, or one that fails to parse, gives an empty list.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames != null) {
                List list = new ArrayList();
                for (List<?> altName : subjectAltNames) {
                    if (altName != null && altName.size() >= 2 && ObjectUtils.areEqual(altName.get(0), type)) {
                        String candidate = (String) altName.get(1);
                        if (candidate != null) {
                            list.add(candidate);
                        }
                    }
                }
                return list;
            }
        } catch (CertificateParsingException e) {
        }
        return EmptyLists.EMPTY;
    }

    // True when the UTF-8 size of the string equals its length, i.e. it is plain ASCII.
    public static boolean isAscii(String hostname) {
        int length = hostname.length();
        int endIndex = hostname.length();
        if (endIndex < 0) {
            Errors.fail(MiscUtils.joinIntStrings(endIndex, "endIndex < beginIndex: ", " < 0"));
            return false;
        }
        if (endIndex > hostname.length()) {
            Errors.failBounds(endIndex, hostname.length(), " > ", "endIndex > string.length: ");
            return false;
        }
        long utf8Size = 0;
        int i = 0;
        while (i < endIndex) {
            char charAt = hostname.charAt(i);
            if (charAt < 128) {
                utf8Size += 1;
            } else {
                if (charAt < 2048) {
                    utf8Size += 2;
                } else if (charAt >= 55296 && charAt <= 57343) {
                    int next = i + 1;
                    char charAt2 = next < endIndex ? hostname.charAt(next) : (char) 0;
                    if (charAt <= 56319 && charAt2 >= 56320 && charAt2 <= 57343) {
                        utf8Size += 4;
                        i += 2;
                    } else {
                        utf8Size += 1;
                        i = next;
                    }
                    continue;
                } else {
                    utf8Size += 3;
                }
            }
            i++;
        }
        // Example: "é" has length 1 but a UTF-8 size of 2, so it is not ASCII.
        return length == (int) utf8Size;
    }

    private static boolean verifyHostname(String hostname, String pattern) {
        // Empty names, or a leading dot or trailing ".." on either side, fail.
        if (hostname.length() == 0 || Ints.startsWith(hostname, ".", false) || hostname.endsWith("..") ||
                pattern == null || pattern.length() == 0 || Ints.startsWith(pattern, ".", false) || pattern.endsWith("..")) {
            return false;
        }
        // Appending a dot makes both names absolute, so "example.com" and "example.com." compare
        // equal.
        String norm0 = hostname.endsWith(".") ? hostname : hostname.concat(".");
        String norm1 = pattern.endsWith(".") ? pattern : pattern.concat(".");
        if (isAscii(norm1)) {
            Locale locale = Locale.US;
            locale.getClass();
            norm1 = norm1.toLowerCase(locale);
            norm1.getClass();
        }
        if (!Splitter.contains(norm1, "*", false)) {
            return norm0.equals(norm1);
        }
        // A wildcard is allowed only as a single leading "*." label and never alone, and the host
        // must be at least as long as the pattern.
        if (!Ints.startsWith(norm1, "*.", false) || Splitter.indexOf(norm1, '*', 1, 4) != -1 || norm0.length() < norm1.length() || "*.".equals(norm1)) {
            return false;
        }
        String suffix = norm1.substring(1);
        if (!norm0.endsWith(suffix)) {
            return false;
        }
        int suffixStart = norm0.length() - suffix.length();
        // The wildcard covers one label only. Example: "*.example.com." matches "a.example.com."
        // but not "a.b.example.com.", whose covered part "a.b" contains a dot.
        return suffixStart <= 0 || Splitter.lastIndexOf(norm0, '.', suffixStart - 1, 4) == -1;
    }
}
