package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The signing certificates of a package, as the update check compares them: the SHA-256 of each
 * certificate in lowercase hex. PackageInfo carries them in signingInfo from API 28 (read with
 * GET_SIGNING_CERTIFICATES) and in signatures before (GET_SIGNATURES); none gives an empty set.
 */
public final class PackageSignatures {
    public static Set<String> signaturesOf(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo == null ? null : signingInfo.getApkContentsSigners();
        } else {
            signatures = info.signatures;
        }
        Set<String> result = new LinkedHashSet<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                result.add(ObjectUtils.hex(sha256(signature.toByteArray())));
            }
        }
        return result;
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
