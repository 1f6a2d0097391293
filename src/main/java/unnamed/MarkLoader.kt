package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The effect block behind a match card's logo (MathUtils.showTeamLogo, PaddingModifiers.matchHeader):
 * invoked with the produce-state scope, it sets the image once loaded. The bundled marks' catalogue
 * is read first (SportsMarkCache.loadCatalogue); a league's mark is the one of its key, else of its
 * name, from the bundle alone (MediaSuspendLambda 1); a team's logo is its key's bundled mark, else
 * the logo at url through the logo cache (ApiTask 9).
 */
class MarkLoader(
    private val context: Context,
    private val key: String?,
    private val leagueName: String?,
    private val url: String?,
    private val league: Boolean,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val image = withContext(CoroutineDispatchers.io) {
            SportsMarkCache.INSTANCE.loadCatalogue(context)
            val marks = SportsMarkCache.marksByKey
            val request = (marks[key] ?: leagueName?.let { marks[SportsMarkCache.keysByLeagueName[it.uppercase(Locale.ROOT)]] }) as CacheRequest?
            val task = if (!league) ApiTask(request, context, url, null)
                else if (request != null) MediaSuspendLambda(context, request, null, 1) else null
            (task as (suspend CoroutineScope.() -> Any?)?)?.invoke(this)
        }
        (scope as MutableState).setValue(image)
    }
}
