package unnamed

/**
 * Stand-in for Compose foundation's text field context menu area (SharedUtils.ProgressLoader): the
 * box that holds a text field's content and, while the field's selection manager is enabled, the
 * menu's gesture and toolbar modifiers. The stand-in shows no text context menu, so those modifiers
 * keep the pieces they are given and change nothing; the content is composed as it is.
 */
object TextContextMenu {
    /** The area: the content, under the given modifier. */
    @JvmStatic
    fun area(modifier: ChainableStep, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        content.invoke(composer, changed shr 3 and 0xe)
    }

    /** The menu's components modifier, made from the items block. */
    @JvmStatic
    fun components(items: TextMenuAction): ChainableStep = NoBrush.INSTANCE

    /** The toolbar modifier: the components, the field's value and the show, hide and bounds blocks. */
    @JvmStatic
    fun toolbar(components: ChainableStep, value: Any?, show: TextMenuAction, hide: TextMenuAction, bounds: TextMenuAction): ChainableStep =
        components
}

/**
 * The blocks a text field's context menu is built from, by kind (0 items, 1 show, 2 hide, 3 bounds);
 * the stand-in's menu is never shown, so none of them runs.
 */
class TextMenuAction(@JvmField val manager: TextFieldSelection, @JvmField val completion: Any?, @JvmField val kind: Int) {
    constructor(manager: TextFieldSelection, kind: Int) : this(manager, null, kind)
}
