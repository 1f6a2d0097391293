package unnamed

/**
 * The root screen's header row (BetMessages' loading title and MainScreenContent's header): the
 * title, then the daily-bonus button while a bonus can be claimed or has news, the refresh button
 * and the notifications button (its bell is ActionDispatcher2 9) with its unread count, told as
 * UnreadNotifications 4; each button only when its action is given. The home and compact flags
 * change nothing in this row.
 */
object ScreenHeader {
    @JvmStatic
    fun show(title: String, home: Boolean, onNotifications: Function0<*>?, badgeCount: Int, onRefresh: Function0<*>?,
             compact: Boolean, onBonus: Function0<*>?, bonusAvailable: Boolean, bonusHasDetail: Boolean, bonusActive: Boolean,
             composer: Composer, changed: Int, defaults: Int) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(LayoutNode.CONSTRUCTOR) else composer.useNode()
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, RowKt.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer, 0))
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 16f, 8f))
        TextKt.Text(title, RowColumnImplKt.weight(NoBrush.INSTANCE, 1f, true), ContentColors.getTextPrimary(composer), 0L, null, null,
            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136)
        button(1, onBonus?.takeIf { bonusAvailable || bonusHasDetail }, icon(1, MaterialIcons.outlined("CardGiftcard"),
            if (bonusActive) "Бонус получен" else "Ежедневный бонус", composer), composer)
        button(2, onRefresh, icon(2, MaterialIcons.outlined("Refresh"), "Обновить", composer), composer)
        button(3, onNotifications, ActionDispatcher2(9), composer)
        composer.startReplaceGroup(4)
        if (onNotifications != null && badgeCount > 0) {
            TextKt.Text(badgeCount.toString(), SemanticsKt.semantics(NoBrush.INSTANCE, false, UnreadNotifications(badgeCount, 4)),
                ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }

    private fun button(key: Int, onClick: Function0<*>?, content: Any, composer: Composer) {
        composer.startReplaceGroup(key)
        if (onClick != null) {
            IconButtonKt.IconButton(onClick, null, true, null, null, content, composer, 0, 2)
        }
        composer.endReplaceGroup()
    }

    private fun icon(key: Int, icon: ImageVector, description: String, composer: Composer): Any =
        ComposableLambdaKt.rememberComposableLambda(key, { inner: Any?, _: Any? ->
            IconKt.Icon(icon, description, null, 0L, inner as Composer, 0, 12)
            Unit
        }, composer)
}
