// Stand-in for Jetpack Compose foundation's Android text toolbar: a text menu shown as the view's floating ActionMode.
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * The floating toolbar of one view: the action mode while a menu shows, the show and hide tasks
 * posted to the view from another thread, and an optional customizer of the menu's callbacks.
 */
class ActionModeToolbar(@JvmField val view: View) {
    @JvmField
    val status = ToolbarStatus()

    @JvmField
    var customizer: ((MenuCallbacks) -> MenuCallbacks?)? = null

    @JvmField
    var showTask: Runnable? = null

    @JvmField
    var hideTask: Runnable? = null

    @JvmField
    var actionMode: ActionMode? = null
}

/** Whether the toolbar's menu is showing. */
class ToolbarStatus {
    @Volatile
    @JvmField
    var shown = false

    fun reset() {
        shown = false
    }
}

/** What a menu shows: the bounds of the text it is about (in view coordinates) and its items by title. */
class MenuRequest(@JvmField val bounds: Rect, @JvmField val items: List<Pair<String, () -> Unit>>)

/** Kind 0 gives the request's bounds, kind 1 its items. */
class MenuItemAction(
    private val toolbar: ActionModeToolbar,
    private val request: MenuRequest,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) request.bounds else request.items
}

/** The callbacks of one showing: its bounds and items, and the session that the menu's end closes. */
class MenuCallbacks(
    @JvmField val session: MenuSession,
    @JvmField val bounds: () -> Any?,
    @JvmField val items: () -> Any?,
    @JvmField val view: View,
)

/** Runs on the view's thread. Kind 0 starts the menu's floating action mode. */
class MenuRunnable(
    private val toolbar: ActionModeToolbar,
    private val callbacks: MenuCallbacks,
    private val session: MenuSession,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val mode = toolbar.view.startActionMode(FloatingActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
        if (mode == null) {
            session.closed.complete(Unit)
            return
        }
        toolbar.actionMode = mode
        toolbar.status.shown = true
    }
}

/** Runs on the view's thread. Kind 3 finishes the toolbar's action mode. */
class ToolbarRunnable(private val kind: Int, private val toolbar: ActionModeToolbar) : Runnable {
    override fun run() {
        toolbar.actionMode?.finish()
    }
}

/** The floating action mode's callback: one menu item per title; a tap runs it and ends the menu. */
class FloatingActionModeCallback(private val callbacks: MenuCallbacks) : ActionMode.Callback2() {
    @Suppress("UNCHECKED_CAST")
    private fun items(): List<Pair<String, () -> Unit>> = callbacks.items() as List<Pair<String, () -> Unit>>

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        items().forEachIndexed { index, item -> menu.add(Menu.NONE, index, index, item.first) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        items().getOrNull(item.itemId)?.second?.invoke()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        callbacks.session.closed.complete(Unit)
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(callbacks.bounds() as Rect)
    }
}
