/*
 * Fetches one page of tournament results and stores it in the repository state. When paginated, it
 * continues from the stored page's cursor and snapshot and appends the new entries to the stored
 * ones. The state is written with a compare-and-set loop.
 */
package unnamed

import org.json.JSONArray

internal class TournamentResultsLoader(
    private val tournamentId: String,
    private val requestedSnapshotId: String?,
    private val paginated: Boolean,
    private val repository: TournamentResultsManager
) {

    suspend fun load() {
        OperationIdValidator.validate(tournamentId)
        requestedSnapshotId?.let { OperationIdValidator.validate(it) }

        // When not paginated there is no previous page, so there is no cursor, no inherited
        // snapshot and no merge.
        val previousPage = if (paginated) (repository.stateHolder.state.value as TournamentResultsState).results else null
        val cursor = previousPage?.let { ServerJsonUtils.optString("next_cursor", it) }
        // An explicitly requested snapshot id takes precedence over the one in the stored page.
        val snapshotId = requestedSnapshotId ?: previousPage?.let { ServerJsonUtils.optString("snapshot_id", it) }
        // For example, id "t1", snapshot "s" and cursor "c" give
        // "/tournaments/t1/results-v2?limit=50&snapshotId=s&after=c".
        val path = buildString {
            append("/tournaments/")
            append(tournamentId)
            append("/results-v2?limit=")
            append(50)
            if (snapshotId != null) {
                append("&snapshotId=")
                append(snapshotId)
            }
            if (cursor != null) {
                append("&after=")
                append(cursor)
            }
        }

        val json = repository.api.sendSyncRequest(path, "GET", null, repository.owner)

        // If the server returns a different snapshot, requirementFailed is called and the state is
        // left unchanged.
        if (snapshotId != null && !ObjectUtils.areEqual(json.getString("snapshot_id"), snapshotId)) {
            ErrorUtils.requirementFailed("Failed requirement.")
            return
        }

        // The stored entries come first, then the incoming ones, so 50 stored and 50 fetched give
        // 100.
        if (paginated && previousPage != null) {
            val existing = JsonFields.requireArray("entries", previousPage)
            val incoming = ServerJsonUtils.toList(json.getJSONArray("entries"))
            json.put("entries", JSONArray(CollectionUtils.plus(existing, incoming)))
        }

        // The loop retries until no other write lands between the read and the set. Only results
        // and resultsTournamentId are replaced.
        while (true) {
            val oldState = repository.stateFlow.value
            val snapshotState = (oldState as TournamentResultsState).copy(
                results = json,
                resultsTournamentId = tournamentId
            )
            if (repository.stateFlow.compareAndSet(oldState, snapshotState)) {
                return
            }
        }
    }

}
