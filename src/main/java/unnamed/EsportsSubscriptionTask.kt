/*
 * Validates a filter combination and reloads the route's matches only when the filters have
 * changed. The repository's routeMutex guards the comparison and the update. refreshMatches
 * returns an id that tags the later reload, and RouteReloadTask runs with that id outside the
 * lock.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

class EsportsSubscriptionTask(
    private val gameName: String?,
    private val category: String?,
    private val league: String?,
    private val holder: AuthRepository,
    private val region: String?
) {
    suspend operator fun invoke(): Unit {
        val currentCategory = category
        if (
            gameName != null &&
            (currentCategory != "esports" || gameName !in listOf("cs2", "dota2"))
        ) {
            // gameName is allowed only with category esports and cs2 or dota2; league only with
            // tennis and atp, wta or challenger.
            throw IllegalArgumentException("Failed requirement.")
        }
        if (
            league != null &&
            (currentCategory != "tennis" || league !in listOf("atp", "wta", "challenger"))
        ) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val userId = holder.sessionStore.getSession()?.userId

        val requestId = holder.routeMutex.withLock {
            val authenticated = holder.sessionStore.getSession()
            // The session read before waiting on the lock is compared again, so a user change in
            // between leaves the filters untouched.
            if (authenticated?.userId != userId) {
                return
            }

            // Nothing is reloaded when holder.route is null or all four values already match.
            if (
                holder.route != null &&
                (
                    holder.sport != currentCategory ||
                        holder.league != region ||
                        holder.tour != league ||
                        holder.discipline != gameName
                )
            ) {
                // Field pairing differs from the names: region is compared with holder.league,
                // league with holder.tour and gameName with holder.discipline.
                holder.routeFilters = listOf(currentCategory, region, league, gameName)
                holder.refreshMatches(currentCategory, region, league, gameName)
            } else {
                return
            }
        }

        // The reload runs outside the lock, tagged with the value returned by refreshMatches.
        coroutineScope {
            RouteReloadTask(holder, userId, requestId, null).invoke(this)
        }
    }
}
