package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The root screen's scaffold under BetMessages.PredictionsContent: MainScreenContent as the body
 * (header, status, and the tab, inbox, player or login content), the bottom bar with one tab per
 * label and icon while showBottomBar holds and someone is signed in (a tap goes to the tab select
 * handler), and the message host. Which root state fills which MainScreenContent slot is read from
 * their types and uses (see the slot comments); the dismiss action is not used here.
 */
class MainContent(
    @JvmField val clientState: State,
    @JvmField val onLogout: Function1<Any?, Any?>,
    @JvmField val dailyBonusKey: DailyBonusKey?,
    @JvmField val bonusState: MutableState,
    @JvmField val viewModel: DeepLinkViewModel,
    @JvmField val savedSelection: MutableState,
    @JvmField val bonusResult: MutableState,
    @JvmField val accountState: State,
    @JvmField val inboxOpen: MutableState,
    @JvmField val selectedTab: IntState,
    @JvmField val tabLabels: List<*>,
    @JvmField val currentTime: Long,
    @JvmField val openedPlayer: MutableState,
    @JvmField val tabIcons: List<*>,
    @JvmField val chatState: State,
    @JvmField val messageHost: MessageHost,
    @JvmField val dialogState: State,
    @JvmField val context: Context,
    @JvmField val onTabSelect: Function1<Any?, Any?>,
    @JvmField val showBottomBar: Boolean,
    @JvmField val updateChecker: UpdateChecker?,
    @JvmField val updateSeenCounter: IntState,
    @JvmField val updatesState: State,
    @JvmField val dismissAction: Function1<Any?, Any?>,
    @JvmField val refreshState: State,
    @JvmField val matchesKey: String,
    @JvmField val live: Boolean,
    @JvmField val overlayState: MutableState,
    @JvmField val chatStore: ChatStore?,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val navigationState: MutableState,
    @JvmField val challengeConfig: LazyListState,
    @JvmField val challengeConfig2: LazyListState,
    @JvmField val tabHolder: ResultHandler,
    @JvmField val expandedState: MutableState,
    @JvmField val panelState: MutableState,
    @JvmField val sectionHolder: ResultHandler,
    @JvmField val darkTheme: Boolean,
    @JvmField val onDarkThemeChange: Function1<Any?, Any?>,
    @JvmField val compactMatches: Boolean,
    @JvmField val onCompactMatchesChange: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as Composer
        val changed = flags as Int
        if (!composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The pull-to-refresh and the header's refresh: a forced refresh that shows its progress
        // and records refresh_result (AuthRefreshTask 6).
        var refresh = composer.rememberedValue()
        if (refresh === SlotTable.EMPTY) {
            refresh = {
                viewModel.refreshState.value = RefreshState()
                viewModel.scope.launch { coroutineScope(AuthRefreshTask(viewModel, null, null, 6) as suspend CoroutineScope.() -> Any?) }
                Unit
            }
            composer.updateRememberedValue(refresh)
        }
        val body = ComposableLambdaKt.rememberComposableLambda(1310226474, MainScreenContent(
            tabLabels, inboxOpen, dialogState, context, refresh as Function0<*>,
            showBottomBar, // the pull-to-refresh switch: off while loading or refreshing (guess)
            bonusState,
            accountState, viewModel, dailyBonusKey, updateChecker, selectedTab, openedPlayer, clientState as MutableState,
            updateSeenCounter, updatesState,
            onLogout, // MainScreenContent's onRefresh: the account status notice's and the profile header's action
            refreshState as MutableState, matchesKey, live, currentTime,
            overlayState, // the opened image (guess)
            chatStore, coroutineScope,
            savedSelection, // the rating period (guess)
            challengeConfig, challengeConfig2,
            bonusResult, // the rating section's pending action (guess)
            sectionHolder, chatState as MutableState, expandedState, panelState, tabHolder,
            darkTheme, onDarkThemeChange, compactMatches, onCompactMatchesChange,
        ), composer)
        notificationPermission(composer)
        bonusSheet(composer)
        couponSheet(composer)
        val bar = ComposableLambdaKt.rememberComposableLambda(-1787360126, { inner: Any?, _: Any? ->
            bottomBar(inner as Composer)
            Unit
        }, composer)
        val host = ComposableLambdaKt.rememberComposableLambda(-1427519083, { inner: Any?, _: Any? ->
            val message = messageHost.currentMessage.value as String?
            if (message != null) {
                TextKt.Text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner as Composer, 0, 0, 262142)
            }
            Unit
        }, composer)
        ScaffoldKt.Scaffold(null, null, bar, host, body, composer, 0)
        return Unit
    }

    /**
     * The notification permission (ForegroundSetupLambda kind 2): asked once a run, while someone is
     * signed in on a confirmed device and notifications are off; the answer goes to DispatchFunction 12.
     */
    private fun notificationPermission(composer: Composer) {
        var asked = composer.rememberedValue()
        if (asked === SlotTable.EMPTY) {
            asked = SnapshotState.mutableStateOf(false)
            composer.updateRememberedValue(asked)
        }
        val requested = asked as MutableState
        var launcher = composer.rememberedValue()
        if (launcher === SlotTable.EMPTY) {
            launcher = (context as BaseActivity).permissionLauncher(DispatchFunction(12, context))
            composer.updateRememberedValue(launcher)
        }
        val state = clientState.value as ClientState
        val notificationState = NotificationState(state.data != null, state.deviceReady, requested.value as Boolean)
        val setup = ForegroundSetupLambda(notificationState, { requested.value = true; Unit }, context, launcher, null, 2)
        EffectsKt.LaunchedEffect(notificationState.enabled, notificationState.ready, notificationState.requested, setup, composer)
    }

    /**
     * The daily bonus wheel (SharedUtils' BonusCard) while the header's bonus button has opened it
     * (bonusState) for the held bonus key: a spin claims (RefreshStateCoroutine 3), "Проверить
     * результат" and "Обновить" ask again (8), closing the sheet clears bonusState, a reward seen is
     * marked received (the claim's selected id), and collecting a reward marks it received, closes
     * the sheet and sends its points into the bank (bonusResult, the transfer that the home's bank
     * card counts up).
     */
    private fun bonusSheet(composer: Composer) {
        val claims = SnapshotStateKt.collectAsState(viewModel.authRepository.claimHolder.state, composer).value as ClaimState
        composer.startReplaceGroup(5)
        if (bonusState.value == true && dailyBonusKey != null && claims.key == dailyBonusKey) {
            val holder = viewModel.authRepository.claimHolder
            val received = { id: Any? ->
                synchronized(holder) {
                    val now = holder.state.value as ClaimState
                    holder.state.value = ClaimState.copy(now, 0L, null, false, null, id as String?, false, 2 or 4 or 8 or 16 or 64)
                }
            }
            // The wheel's dial starts as it opens on a bonus that can be claimed (BonusCard's claim
            // effect, SyncSettingsContinuation): opening it then is the spin, and the claim goes out
            // (guess: nothing else sends it on that path). Opened before, its spin button claims.
            var openedClaimable = composer.rememberedValue()
            if (openedClaimable === SlotTable.EMPTY) {
                openedClaimable = claims.canClaim()
                composer.updateRememberedValue(openedClaimable)
            }
            val claimOnOpen: suspend CoroutineScope.() -> Unit = {
                if (openedClaimable as Boolean) RefreshStateCoroutine(viewModel, 3).invoke(this)
            }
            EffectsKt.LaunchedEffect(claimOnOpen, composer, claims.count)
            BonusCard(claims, { CoroutineRunner.launch(viewModel.scope, RefreshStateCoroutine(viewModel, 3)); Unit },
                { CoroutineRunner.launch(viewModel.scope, RefreshStateCoroutine(viewModel, 8)); Unit },
                { bonusState.value = false },
                received,
                {
                    val reward = claims.response?.award
                    if (reward != null) {
                        received(reward.claimId)
                        bonusResult.value = BonusTransfer(reward.transactionId, reward.balanceAfter).also {
                            it.threshold = reward.balanceAfter
                            it.baseValue = reward.balanceAfter - reward.amount
                            it.scale = reward.amount.toFloat()
                        }
                        // A reward found by a check (no spin's refresh) is loaded into the bank first.
                        if ((clientState.value as ClientState).data?.tournament?.balance?.amount != reward.balanceAfter) {
                            viewModel.reload()
                        }
                    }
                    bonusState.value = false
                }, composer, 0)
        }
        composer.endReplaceGroup()
    }

    /**
     * The prematch coupon (BetSlipScreen) in a sheet while a quote is picked (the state's draft):
     * the match as the snapshot has it now, the contest's limits and bank, the stake typed, and
     * the submit through the view model (ReceiptTrackingFunction's bet submit, CouponBetSubmitter).
     * A quote that the snapshot now gives other terms (while the bet is not being sent or taken)
     * becomes the coupon's quote, the one first shown kept as its original, which the terms-changed
     * confirmation shows. Closing the sheet drops the draft.
     */
    private fun couponSheet(composer: Composer) {
        val state = clientState.value as ClientState
        val coupon = state.draft
        val data = state.data
        val contest = data?.tournament
        composer.startReplaceGroup(6)
        if (coupon != null && contest != null) {
            val now = data.serverTime + (android.os.SystemClock.elapsedRealtime() - state.refreshedElapsed).coerceAtLeast(0L)
            val match = data.matches.firstOrNull { it.id == coupon.ranked.id }
            val current = match?.selections?.firstOrNull { it.key == coupon.payload.key }
            val betJson = coupon.decisionJson?.let { org.json.JSONObject(it) }
            val sending = coupon.betId != null && betJson == null
            val termsChange: suspend CoroutineScope.() -> Unit = {
                if (current != null && !sending && betJson?.optString("decision") != "accepted" &&
                    (current.odds != coupon.payload.odds || current.terms != coupon.payload.terms)) {
                    viewModel.authRepository.updateState { it.copy(draft = it.draft?.copy(payload = current, original = it.draft.original ?: it.draft.payload)) }
                }
            }
            EffectsKt.LaunchedEffect(termsChange, composer, current)
            val flowId = TelemetryManager.getOrCreateUuid("prematch_coupon")
            EffectsKt.LaunchedEffect(CoroutineAction(flowId, null, 7), composer, coupon.key)
            EffectsKt.LaunchedEffect(MediaSuspendLambda(coupon, flowId, null, 12), composer, coupon.original)
            EffectsKt.LaunchedEffect(CoroutineAction(coupon, null, 8), composer, coupon.decisionJson)
            // Closing the coupon (or another coupon in its place) records coupon_dismiss with its last status.
            val status = SnapshotStateKt.rememberUpdatedState(
                if (betJson?.optString("decision") == "accepted") "accepted" else if (sending) "pending" else "ready", composer)
            EffectsKt.DisposableEffect(coupon.key, CouponStatusEffect(flowId, status, 1) as Function1<Any?, Any?>, composer)
            var slip = composer.rememberedValue()
            if (slip === SlotTable.EMPTY || (slip as Array<*>)[0] != coupon.key) {
                slip = arrayOf(coupon.key, SnapshotState.mutableStateOf(""), SnapshotState.mutableStateOf(null), SnapshotState.mutableStateOf(null))
                composer.updateRememberedValue(slip)
            }
            val stakeText = slip[1] as MutableState
            val scroll = RememberSaveableKt.rememberSaveable(arrayOf(), FlowBuffer.RULE, { FlowBuffer(0) }, composer, 0) as FlowBuffer
            val balance = contest.balance?.amount ?: 0L
            val close = { viewModel.authRepository.updateState { it.copy(draft = null) } }
            val submit = ReceiptTrackingFunction(3, viewModel, DeepLinkViewModel::class.java, "submitBet",
                "submitBet(Ljava/lang/String;ILunnamed/Payload;)V", 0, 1)
            ModalBottomSheetKt.ModalBottomSheet(close, null, null, 0f, false, null, 0L, 0L, 0L, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(-1587013112, { sheet: Any?, c: Any?, f: Any? ->
                    // A user who has not joined the contest is told to join on the home screen (ActionLambda 9).
                    if (!contest.joined) ActionLambda(9).invoke(sheet, c, f)
                    BetSlipScreen(scroll, betJson?.optString("decision") == "accepted",
                        betJson, coupon, coupon.payload.odds, match, contest, balance <= 0L, balance, current, sending,
                        stakeText, coupon.key, (stakeText.value as String).trim().toIntOrNull(), match?.isOpenAt(now) == true, now,
                        current?.isFreshAt(now) == true, state, slip[2] as MutableState, slip[3] as MutableState, submit, close).invoke(sheet, c, f)
                }, composer),
                composer, 0, 8120)
        }
        composer.endReplaceGroup()
    }

    /** One tab per label, the selected one marked; only while the bar shows and someone is signed in. */
    private fun bottomBar(composer: Composer) {
        if (!showBottomBar || (clientState.value as ClientState).data == null) {
            return
        }
        val selected = selectedTab.intValue
        TabRowKt.TabRow(null, 0f, { inner: Any?, _: Any? ->
            val rowComposer = inner as Composer
            for (index in tabLabels.indices) {
                val label = tabLabels[index] as String
                TabRowKt.Tab(index == selected, { onTabSelect.invoke(index) },
                    { labelComposer: Any?, _: Any? ->
                        TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            labelComposer as Composer, 0, 0, 262142)
                        // The chat tab counts the chat's unread messages.
                        val unread = (chatState.value as ChatState).unread
                        if (index == 5 && unread > 0) {
                            TextKt.Text(unread.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                labelComposer, 0, 0, 262142)
                        }
                        Unit
                    }, null, true, MarketSectionRenderer(index, label, tabIcons), null, null, null, null, rowComposer, 0, 0)
            }
            Unit
        }, composer, 0)
    }
}
