/*
 * Finds the newest contest-congratulations notification newer than the stored last-seen time, then
 * checks it against the player's card and the tournament results before building a presentation.
 * Notifications are paged from the supplied page, or a freshly fetched first page, until a page
 * reaches already-seen items or has no next cursor. The newest match fixes the tournament and
 * division. The shown filter, the expected division, a single matching card award and final
 * results must then all agree. Any failed check gives null.
 */
package unnamed

import org.json.JSONObject

internal class ContestCongratsFetcher(
    private val client: NetworkClient,
    private val accessToken: String,
    private val inboxPage: ResultPage<Notification>?,
    private val shownFilter: CongratsShownFilter?,
    private val expectedDivision: String?,
    private val expectedTournamentId: String?,
) {
    suspend fun fetch(): DailyResultPresentation? {
        val buffer = BufferHolder(client.baseUrl, accessToken)
        // A supplied inboxPage stands in for the first request; only without one is the first page
        // of 20 fetched.
        var page = inboxPage ?: BetResponseParser.parseNotifications(
            client.api.getJson("/me/notifications?limit=20", accessToken),
        )
        // Without a stored last-seen time there is nothing to compare against, so no result is
        // given.
        val seenAt = buffer.query { it.lastCongratsSeenAt() } ?: return null

        val matches = ArrayList<Notification>()
        // Holds the cursors already followed; a cursor that repeats makes check throw instead of
        // requesting the same page again.
        val seenCursors = LinkedHashSet<String>()

        while (true) {
            val items = page.items

            matches.addAll(
                items.filter {
                    // A notification must be strictly newer than seenAt: with seenAt 100, one
                    // created at 100 is not collected.
                    it.createdAt > seenAt && it.kind == "contest_congratulations" &&
                        it.tournamentId != null && it.division != null &&
                        (expectedTournamentId == null || it.tournamentId == expectedTournamentId)
                },
            )

            // A notification that is not newer than the last seen one means the older pages are already known.
            if (items.any { it.createdAt <= seenAt }) {
                break
            }

            // A page without a next cursor ends paging with whatever was collected.
            val cursor = page.nextCursor ?: break
            check(seenCursors.add(cursor)) { "REPEATED_NOTICE_CURSOR" }
            OperationIdValidator.validate(cursor)

            page = BetResponseParser.parseNotifications(
                client.api.getJson("/me/notifications?limit=20&after=$cursor", accessToken),
            )
        }

        // Ties on createdAt are broken by id, so of two matches created at 200, the one with the
        // larger id wins.
        val latest = matches.maxWithOrNull(
            compareBy<Notification>({ it.createdAt }, { it.id }),
        ) ?: return null
        val division = latest.division
        // The filter above admits only notifications with non-null tournamentId and division.
        val tournamentId = latest.tournamentId!!
        OperationIdValidator.validate(tournamentId)
        division!!
        OperationIdValidator.validate(division)

        // A shown filter skips tournaments already recorded as shown.
        if (shownFilter != null && buffer.query { it.wasShown(tournamentId, shownFilter) }) {
            return null
        }

        if (expectedDivision != null && division != expectedDivision) {
            return null
        }

        val request = WorkItem(accessToken, accessToken, "all")
        // A card that fails its checks (parsePlayerCard logs it and gives null) gives no result.
        val card = PlayerCardSupport.parsePlayerCard(
            client.api.getJson("/players/$accessToken/card-v2?scope=all", accessToken),
            request,
        ) ?: return null

        // Only an unambiguous placement for the notified tournament is used.
        val placement = card.awards.singleOrNull {
            // Zero or several awards matching the tournament and division both make singleOrNull
            // give null.
            it.tournamentId == latest.tournamentId && it.division == latest.division
        } ?: return null

        val results = client.api.getJson(
            "/tournaments/${placement.tournamentId}/results-v2?limit=50",
            accessToken,
        )

        return buildPresentation(latest, placement, results, accessToken)
    }

    private fun buildPresentation(
        notification: Notification,
        placement: AwardEntry?,
        results: JSONObject,
        accessToken: String,
    ): DailyResultPresentation? {
        OperationIdValidator.validate(accessToken)

        // Repeats the kind and identity checks made in fetch, so any pair passed in is validated
        // here too.
        if (notification.kind == "contest_congratulations" && placement != null) {
            val day = placement.day
            val tournamentId = placement.tournamentId
            val division = placement.division

            if (notification.tournamentId == tournamentId && notification.division == division) {
                val summary = BetResponseParser.parseResults(tournamentId, results)

                if (summary.status == "final" && summary.division == division &&
                    !summary.isCancelled && !summary.isVoided && !summary.isDisputed && !summary.isHidden &&
                    !results.getBoolean("under_review")
                ) {
                    // getInt, getString and getBoolean throw if the key is absent from the results
                    // JSON.
                    val celebratedPlaces = results.getInt("celebrated_places")

                    // The place must lie in 1..celebrated_places, and the results' day must equal
                    // the award's day; with 3 celebrated places, place 4 or 0 gives null.
                    if (placement.place in 1..celebratedPlaces && results.getString("day") == day) {
                        return DailyResultPresentation(
                            placement.place,
                            placement.bank,
                            notification.createdAt,
                            accessToken,
                            tournamentId,
                            division,
                            day,
                        )
                    }
                }

                return null
            }
        }

        return null
    }
}
