package unnamed

import java.net.URI
import org.json.JSONObject

/**
 * One release of the app as the update host describes it: its version, the lowest Android version
 * it installs on, the notes, the page and the APK to download, and the APK's size and SHA-256.
 */
data class ReleaseInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val minSdk: Int,
    @JvmField val releaseNotes: String,
    @JvmField val installUrl: String,
    @JvmField val downloadUrl: String,
    @JvmField val apkBytes: Long,
    @JvmField val sha256: String,
) {
    companion object {
        /**
         * Reads a release of schema 1, in the form saveRelease writes it. Both URLs are resolved
         * against base and must stay https; the SHA-256 must be 64 lowercase hex digits.
         */
        @JvmStatic
        fun parse(base: String, json: JSONObject): ReleaseInfo {
            require(json.getInt("schema_version") == 1) { "UPDATE_SCHEMA" }
            val sha256 = json.getString("sha256")
            require(Regex("[a-f0-9]{64}").matches(sha256)) { "UPDATE_SHA256" }
            val apkBytes = json.getLong("apk_bytes")
            require(apkBytes > 0) { "UPDATE_SIZE" }
            return ReleaseInfo(
                json.getInt("version_code"),
                json.getString("version_name"),
                json.getInt("min_sdk"),
                json.optString("release_notes", ""),
                resolve(base, json.getString("install_url")),
                resolve(base, json.getString("download_url")),
                apkBytes,
                sha256,
            )
        }

        private fun resolve(base: String, url: String): String {
            val resolved = URI(base.trimEnd('/') + "/").resolve(url)
            require(resolved.scheme == "https") { "HTTPS_REQUIRED" }
            return resolved.toString()
        }
    }
}
