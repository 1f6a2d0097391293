/*
 * Looks up the trusted certificate that anchors a given X509 certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateAnchorFinder {
    X509Certificate findTrustedCertificate(X509Certificate x509Certificate);
}
