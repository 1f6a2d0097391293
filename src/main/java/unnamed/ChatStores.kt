package unnamed

import android.content.Context

/** The root screen's chat store. */
object ChatStores {
    /**
     * The signed-in user's ChatStore, kept while the user and the API base stay the same (its files
     * under the no-backup files, its client on the API base); null for no user. The active flag (chat
     * shown, inbox closed) changes nothing in the store itself.
     */
    @JvmStatic
    fun rememberChatStore(userId: String?, active: Boolean, apiBase: String, composer: Composer): ChatStore? {
        val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
        val changed = composer.changed(userId) or composer.changed(apiBase)
        var store = composer.rememberedValue()
        if (changed || store === SlotTable.EMPTY) {
            store = userId?.let { ChatStore(it, RemoteDataHandler(apiBase, SecureSessionStore(context, apiBase)), context.noBackupFilesDir) }
            composer.updateRememberedValue(store)
        }
        return store as ChatStore?
    }
}
