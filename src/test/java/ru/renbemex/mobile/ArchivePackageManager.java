package ru.renbemex.mobile;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager reading an APK archive (getPackageArchiveInfo) as a device's does, where
 * Robolectric's can't collect an archive's signatures (its native jar reader is missing): the package
 * and version as Robolectric parses them, and the signing certificates as the JDK's jar verification
 * gives them (APK signature scheme v1). An archive that has no signature, or whose signature doesn't
 * verify, gives null.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ArchivePackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        int signing = PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES;
        PackageInfo info = super.getPackageArchiveInfo(path, flags & ~signing);
        if (info == null || (flags & signing) == 0) {
            return info;
        }
        Set<Certificate> signers = new LinkedHashSet<>();
        try (JarFile jar = new JarFile(path, true)) {
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // An entry's signers are known once it is read through, which also checks its digest.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) >= 0) {
                    }
                }
                CodeSigner[] codeSigners = entry.getCodeSigners();
                if (codeSigners == null) {
                    return null;
                }
                for (CodeSigner signer : codeSigners) {
                    signers.add(signer.getSignerCertPath().getCertificates().get(0));
                }
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (signers.isEmpty()) {
            return null;
        }
        List<byte[]> encoded = new ArrayList<>();
        try {
            for (Certificate certificate : signers) {
                encoded.add(certificate.getEncoded());
            }
        } catch (CertificateEncodingException e) {
            return null;
        }
        info.signingInfo = signingInfo(encoded);
        info.signatures = info.signingInfo.getApkContentsSigners();
        return info;
    }

    /** The signing info of certificates (DER), as APK signature scheme v1 gives it (Robolectric's SigningInfo keeps its signers in its shadow). */
    static SigningInfo signingInfo(List<byte[]> certificates) {
        List<Signature> signatures = new ArrayList<>();
        for (byte[] certificate : certificates) {
            signatures.add(new Signature(certificate));
        }
        SigningInfo info = new SigningInfo();
        Shadows.shadowOf(info).setSignatures(signatures.toArray(new Signature[0]));
        return info;
    }
}
