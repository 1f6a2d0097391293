package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The removal dialog's confirm button (mode 5): "Удалить" closes the dialog, stages the removal of
 * the user's avatar in the cache and sends it.
 */
class CropLambda(
    private val confirmRemove: MutableState,
    private val scope: CoroutineScope,
    private val cache: AvatarCache,
    private val userId: String,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val onClick = {
                confirmRemove.value = false
                scope.launch {
                    AvatarTask(1, cache, flag = true).run()
                    CoroutineRunner.runWith(CoroutineDispatchers.dispatcher, CoroutineTask(cache, null, 2))
                }
                Unit
            }
            ButtonKt.TextButton(onClick, null, true, null, null, null, AvatarContentLambda.label("\u0423\u0434\u0430\u043b\u0438\u0442\u044c"), composer, 0, 28)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
