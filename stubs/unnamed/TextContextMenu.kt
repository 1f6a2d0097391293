// Stand-in for Jetpack Compose foundation's text context menu: the menu's items (text items, the text
// classifier's actions, dividers), the builder scope the items are added to, the label and icon lambdas of
// an item, the actions that run a classification or a RemoteAction, and one showing of the floating menu.
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import android.widget.ImageView
import kotlinx.coroutines.CompletableDeferred

/** The items a text field's context menu shows, in order. */
class MenuItems(@JvmField val items: List<Item>)

/** One item of a context menu. */
abstract class Item

/** A fixed item (cut, copy, paste, select all): its label and its icon's drawable resource, 0 for none. */
class TextItem(@JvmField val label: String, @JvmField val iconId: Int) : Item()

/**
 * An item the text classifier offers: the classification's own action when actionIndex is negative,
 * else its RemoteAction at actionIndex; icon may be null.
 */
class ActionItem(@JvmField val actionIndex: Int, @JvmField val classification: TextClassification, @JvmField val icon: Drawable?) : Item()

/** A line between groups of items. */
class Divider : Item()

/** The scope the items are added to: its entries are item entries and LayoutConstants.divider. */
class MenuBuilder {
    @JvmField
    val entries = mutableListOf<Any?>()

    /** An item: label gives its text, icon (may be null) draws it in the given colour, onClick runs it. */
    class Entry(
        @JvmField val label: (Composer, Int) -> String?,
        @JvmField val icon: ComposableLambdaImpl?,
        @JvmField val onClick: () -> Unit,
    )

    companion object {
        /** Adds an item; defaults marks the parameters the caller left at their default (none used here). */
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: (Composer, Int) -> String?, icon: ComposableLambdaImpl?, onClick: () -> Unit, defaults: Int) {
            builder.entries.add(Entry(label, icon, onClick))
        }
    }
}

/** A text item's label (kind 13): its text. */
class ItemLabel(private val kind: Int, private val item: TextItem) : (Composer, Int) -> String? {
    override fun invoke(composer: Composer, changed: Int): String = item.label
}

/** A text item's icon (kind 2): its drawable resource in the item colour. */
class ItemIcon(private val kind: Int, private val item: TextItem) : (Long, Composer, Int) -> Unit {
    override fun invoke(color: Long, composer: Composer, changed: Int) {
        IconKt.Icon(ImageKt.painterResource(item.iconId, composer), null, null, color, composer, 0, 4)
    }
}

/** A classifier item's label: kind 8 the classification's label, kind 9 the RemoteAction's title. */
class ClassificationLabel(private val kind: Int, private val subject: Any) : (Composer, Int) -> String? {
    override fun invoke(composer: Composer, changed: Int): String? =
        if (kind == 8) (subject as TextClassification).label?.toString() else (subject as RemoteAction).title.toString()
}

/** A classifier item's icon: the drawable the classifier gave (variant 0 for the classification, 1 for a RemoteAction). */
class DrawableIcon(private val drawable: Drawable, private val variant: Int) : (Long, Composer, Int) -> Unit {
    override fun invoke(color: Long, composer: Composer, changed: Int) {
        composer.emit(LayoutNode { context: Context -> ImageView(context).apply { setImageDrawable(drawable) } })
    }
}

/** Runs a classification's own action (kind 11): starts its intent, when it has one. */
class ClassificationAction(private val kind: Int, private val context: Context, private val classification: TextClassification) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        val intent = classification.intent ?: return
        context.startActivity(intent)
    }
}

/** A fixed item's click (kind 16): the edit itself is the text field's; the stand-in closes the menu's session. */
class TextItemAction(private val kind: Int, private val item: TextItem, private val session: MenuSession) : () -> Unit {
    override fun invoke() {
        session.closed.complete(Unit)
    }
}

/** Runs a RemoteAction the classifier offered (kind 26): sends its pending intent. */
class RemoteActionLambda(private val kind: Int, private val action: RemoteAction) : () -> Unit {
    override fun invoke() {
        action.actionIntent.send()
    }
}

/** One showing of the floating context menu; closed completes when the menu goes away. */
class MenuSession {
    @JvmField
    val closed = CompletableDeferred<Unit>()
}
