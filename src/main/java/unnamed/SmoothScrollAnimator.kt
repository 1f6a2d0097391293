package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// Доводит прокрутку до целевого значения: небольшой сдвиг применяется сразу,
// большой — шагом threshold и затем линейной анимацией не длиннее 100 мс.
// Цикл повторяется, пока за время шага приходят новые обновления цели.
class SmoothScrollAnimator(

    // целевое значение прокрутки
    private val targetValue: AnimState,
    // состояние анимации текущего значения
    private val displayValue: ObjectHolder,
    // текущий режим анимации
    private val animState: ObjectHolder,
    // порог, ниже которого сдвиг применяется без анимации
    private val threshold: Float,
    private val animator: AnimationRunner,
    // на сколько сдвигается значение за миллисекунду анимации
    private val stepSize: Float,
    private val scrollSpec: Owner
) {

    suspend fun run(scrollState: ScrollState) {

        // Cleared at the top of every pass. Only an awaitFrame result or checkTarget sets it
        // again, and that repeats the loop.
        val changeFlag = PageRequest().apply { value = true }
        do {

            changeFlag.value = false

            // A positive diff scrolls forward and a negative one scrolls back, because diff is the
            // target minus the shown value.
            val diff = targetValue.value - ((displayValue.value as FloatState).valueState.value as Number).toFloat()

            // In immediate mode, or when the gap is under the threshold, the whole gap is applied
            // in one call with no animation.
            if ((animState.value as AnimFlag).immediate || abs(diff) < threshold) {

                animator.applyDelta(scrollState, diff)
                changeFlag.value = AnimationRunner.awaitFrame(animator, animState, targetValue, scrollSpec, displayValue, 50L)
            } else {
                // For example, a diff of -250 with a threshold of 40 moves the value by -40 at
                // once and animates the rest.
                val add = diff.sign * threshold
                animator.applyDelta(scrollState, add)
                val current = displayValue.value as FloatState
                // The shown value moves with the scroll, so the next diff does not count this jump
                // again.
                displayValue.value = current.copy((current.valueState.value as Number).toFloat() + add)

                // Длительность шага пропорциональна оставшемуся расстоянию,
                // но ограничена 100 миллисекундами.
                val delayMillis = ((abs(targetValue.value - ((displayValue.value as FloatState).valueState.value as Number).toFloat()) / stepSize)
                    .roundToInt()
                    .takeIf { it <= 100 } ?:100)
                // For example, 150 left at stepSize 2 gives 75 ms, and 300 left gives 150 ms,
                // which is capped to 100.
                val state = displayValue.value as FloatState
                val target = targetValue.value
                // Отмечает, что во время анимации пришло новое обновление цели
                val checkTarget = {
                    if (AnimationRunner.hasPendingUpdate(animator, animState, targetValue, scrollSpec)) {
                        changeFlag.value = true
                    }
                }
                // Each frame applies only the change since the previous frame. Over the whole
                // tween the changes add up to target minus start.
                var previous = (state.valueState.value as Number).toFloat()
                state.animate(
                    target,
                    tween(
                        durationMillis = delayMillis,
                        easing = Easings.DEFAULT
                    ),
                    true,
                    block = { value, _ ->
                        animator.applyDelta(scrollState, value - previous)
                        previous = value
                        checkTarget()
                    }
                )

                // The wait is skipped when an update already arrived during the animation.
                if (!changeFlag.value) {
                    changeFlag.value = AnimationRunner.awaitFrame(animator, animState, targetValue, scrollSpec, displayValue, 50L - delayMillis)
                }
            }
        } while (changeFlag.value) // Check if another request rolled in during animation, and loop if so
    }

}
