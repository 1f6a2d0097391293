package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.renbemex.mobile.MainActivity

/**
 * The main activity's content (kind 0, its only kind): the app's colour scheme, dark or light as
 * the saved preference says, around BetMessages.PredictionsContent. The screen gets the two display
 * settings with their setters (AppPreferences through ActionLambda2 5 and 6), the update checker,
 * and the logout action (authLogoutAction on the view model's scope). A contest_result intent is
 * consumed here: it opens the home route and refreshes, then is cleared.
 */
class ContentFactory(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as Composer
        val changed = flags as Int
        if (!composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val viewModel = activity.deepLinkViewModel.value as DeepLinkViewModel
        val updateChecker = activity.updateViewModel.value as UpdateChecker
        var remembered = composer.rememberedValue()
        if (remembered === SlotTable.EMPTY) {
            remembered = AppPreferences(activity)
            composer.updateRememberedValue(remembered)
        }
        val preferences = remembered as AppPreferences
        val darkTheme = SnapshotStateKt.collectAsState(preferences.darkTheme, composer).value as Boolean
        val compactMatches = SnapshotStateKt.collectAsState(preferences.compactMatches, composer).value as Boolean
        var setters = composer.rememberedValue()
        if (setters === SlotTable.EMPTY) {
            setters = arrayOf<Any>(
                ActionLambda2(1, preferences, AppPreferences::class.java, "setDarkTheme", "setDarkTheme(Z)V", 0, 5),
                ActionLambda2(1, preferences, AppPreferences::class.java, "setCompactMatches", "setCompactMatches(Z)V", 0, 6),
                // The argument is not used: any call signs out.
                { _: Any? -> viewModel.scope.launch { viewModel.authRepository.authLogoutAction() }; Unit }
            )
            composer.updateRememberedValue(setters)
        }
        val callbacks = setters as Array<*>
        val contestResult = activity.contestResultIntent.value as Intent?
        val consume: suspend CoroutineScope.() -> Unit = {
            if (contestResult != null) {
                DeepLinkViewModel.openRoute(viewModel, "home")
                viewModel.refresh()
                activity.contestResultIntent.value = null
            }
        }
        EffectsKt.LaunchedEffect(consume, composer, contestResult)
        val screen = ComposableLambdaKt.rememberComposableLambda(-1069012316, { inner: Any?, _: Any? ->
            // The sync flag (chat, avatars and the resume checks) has no setting anywhere: always on.
            BetMessages.PredictionsContent(viewModel, darkTheme, callbacks[0] as Function1<*, *>, compactMatches,
                callbacks[1] as Function1<*, *>, updateChecker, true, callbacks[2] as Function1<*, *>, inner as Composer, 0)
            Unit
        }, composer)
        ContentColors.ColorSchemeContent(0, screen, composer, darkTheme)
        return Unit
    }
}
