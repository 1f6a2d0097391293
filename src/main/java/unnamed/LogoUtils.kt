package unnamed

/** The feeds' logo addresses: validator accepts a team or league logo on media.api-sports.io. */
object LogoUtils {
    @JvmField
    val validator = Regex("https://media\\.api-sports\\.io/(football|hockey)/(teams|leagues)/[1-9][0-9]{0,14}\\.png")

    /** A feed's logo address as the app loads it: only one that validator accepts, else null. */
    @JvmStatic
    fun normalizeLogoUrl(url: String?): String? = url?.takeIf { validator.matches(it) }
}
