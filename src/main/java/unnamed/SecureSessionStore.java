/*
 * Persists one encrypted login session, a token and a user id, per API base URL in a private
 * SharedPreferences file, and returns it decrypted and checked. saveSession validates both values
 * and encrypts them as JSON with AES-GCM, using a key that getSecretKey finds in the Android
 * keystore or creates there. It stores the Base64 IV and ciphertext joined by ':' and caches the
 * result. getSession reuses the cache while the stored string is unchanged; otherwise it decrypts
 * and re-validates, and any failure wipes the entry through clear. clear and saveSession notify
 * TelemetryManager and throw IllegalStateException when a write cannot be committed.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Charsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecureSessionStore {
    /**
     * Pairs the exact encrypted string last read or written with its decoded StoredSession, so
     * getSession can skip decryption while the preference still holds that string; null means
     * nothing is cached.
     */
    public Pair cachedSession;
    public final SharedPreferences preferences;
    /**
     * Preference key for this base URL; instances built with the same base URL read and write the
     * same entry.
     */
    public final String tokenKey;

    /** The store of the session for the app's API base. */
    public SecureSessionStore(Context context) {
        this(context, ServerAddresses.apiBase());
    }

    public SecureSessionStore(Context context, String baseUrl) {
        // Mode 0 is Context.MODE_PRIVATE; every instance shares this file name, and tokenKey keeps
        // base URLs apart.
        this.preferences = context.getSharedPreferences("liga-secure-session", 0);
        // The legacy base URL shares its stored token with the current one.
        String storedBase = Splitter.truncate(24, ObjectUtils.sha256(Splitter.trimEnd(ObjectUtils.areEqual(Splitter.trimEnd(baseUrl, '/'), "https://old-host.example/league/api") ? "https://api-host.example/league/api" : baseUrl, '/')));
        // Trailing '/' characters are trimmed before the legacy comparison and again before
        // hashing, so a base URL with and without a trailing slash maps to the same key.
        this.tokenKey = "token.".concat(storedBase);
    }

    /**
     * Reuses the key under the fixed alias and creates an AES/GCM/NoPadding key for encryption and
     * decryption (purpose flags 3) only when none is found. An entry that is not a SecretKey
     * counts as missing. If the key is ever replaced, older entries no longer decrypt and
     * getSession clears them.
     */
    public static SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("liga-session-key", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGen.init(new KeyGenParameterSpec.Builder("liga-session-key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generateKey = keyGen.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    public final synchronized void clear() {
        // commit writes synchronously and reports success; the cache is reset only once the entry
        // is really gone, and on failure the cache is left as it was.
        boolean commit = this.preferences.edit().remove(this.tokenKey).commit();
        if (commit) {
            this.cachedSession = null;
            try {
                TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                TelemetryManager.startSession(null);
            } catch (Throwable e) {
            }
        } else {
            throw new IllegalStateException("SESSION_STORE_UNAVAILABLE");
        }
    }

    public final synchronized StoredSession getSession() {
        String value = this.preferences.getString(this.tokenKey, null);
        StoredSession storedSession = null;
        if (value == null) {
            this.cachedSession = null;
            return null;
        }
        Pair cachedSession = this.cachedSession;
        if (cachedSession != null) {
            // The cache is trusted only while the stored string is identical, so an entry
            // rewritten through another instance forces a fresh decrypt.
            if (!ObjectUtils.areEqual(cachedSession.getFirst(), value)) {
                cachedSession = null;
            }
            if (cachedSession != null) {
                return (StoredSession) cachedSession.getSecond();
            }
        }
        try {
            // The stored form is IV, ':' and ciphertext, both in Base64 without line wrapping
            // (flag 2), so exactly two parts are required.
            String[] component1 = Splitter.split(value, new char[]{':'}, 2).toArray(new String[0]);
            if (component1.length != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decryption, with a 128-bit authentication tag; an altered ciphertext or a
            // different key makes doFinal throw, which lands in the catch below.
            cipher.init(2, getSecretKey(), new GCMParameterSpec(128, Base64.decode(component1[0], 2)));
            byte[] doFinal = cipher.doFinal(Base64.decode(component1[1], 2));
            doFinal.getClass();
            JSONObject jSONObject = new JSONObject(new String(doFinal, Charsets.UTF_8));
            String string = jSONObject.getString("token");
            // Same token rule as saveSession: 40 to 128 letters, digits, '_' or '-'.
            Pattern compile = Pattern.compile("[A-Za-z0-9_-]{40,128}");
            compile.getClass();
            string.getClass();
            if (!compile.matcher(string).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String string2 = jSONObject.getString("userId");
            string2.getClass();
            OperationIdValidator.validate(string2);
            StoredSession storedSession2 = new StoredSession(string, string2);
            this.cachedSession = new Pair(value, storedSession2);
            storedSession = storedSession2;
        } catch (Exception e) {
            // Wipes an unreadable entry and returns null. The nested synchronized call is allowed
            // because Java monitors are re-entrant, but clear's IllegalStateException on a failed
            // commit propagates to the caller.
            clear();
        }
        return storedSession;
    }

    /** The stored session's token, or null when no session is stored. */
    public final String getToken() {
        StoredSession session = getSession();
        return session == null ? null : session.token;
    }

    public final synchronized void saveSession(String token, String userId) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        OperationIdValidator.validate(userId);
        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{40,128}");
        pattern.getClass();
        if (pattern.matcher(token).matches()) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = getSecretKey();
            // Mode 1 is encryption; no IV is passed, so the cipher supplies a fresh one, which is
            // read back with getIV and stored in front of the ciphertext.
            cipher.init(1, secretKey);
            String data = new JSONObject().put("token", token).put("userId", userId).toString();
            data.getClass();
            StringBuilder sb = new StringBuilder();
            sb.append(Base64.encodeToString(cipher.getIV(), 2));
            sb.append(':');
            Charset charset = Charsets.UTF_8;
            byte[] bytes = data.getBytes(charset);
            bytes.getClass();
            sb.append(Base64.encodeToString(cipher.doFinal(bytes), 2));
            String stored = sb.toString();
            boolean commit = this.preferences.edit().putString(this.tokenKey, stored).commit();
            if (commit) {
                StoredSession session = new StoredSession(token, userId);
                // Caching the exact stored string lets the next getSession return without
                // decrypting.
                this.cachedSession = new Pair(stored, session);
                try {
                    TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                    TelemetryManager.startSession(userId);
                } catch (Throwable e) {
                }
            } else {
                throw new IllegalStateException("SESSION_STORE_UNAVAILABLE");
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
