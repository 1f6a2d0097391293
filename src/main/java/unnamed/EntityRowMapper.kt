package unnamed

import org.json.JSONObject

/**
 * Kind 21 turns a key of a saved section into its cache row: the entry's JSON as body and its hash
 * as version. An invalid key throws before anything is written.
 */
class EntityRowMapper(
    @JvmField val section: JSONObject,
    @JvmField val owner: String,
    @JvmField val rowKind: String,
    @JvmField val kind: Int,
) : (String) -> MobileCacheRow {
    override fun invoke(id: String): MobileCacheRow {
        OperationIdValidator.validate(id)
        val body = section.getJSONObject(id).toString()
        return MobileCacheRow(owner, rowKind, id, ObjectUtils.sha256(body), body)
    }
}
