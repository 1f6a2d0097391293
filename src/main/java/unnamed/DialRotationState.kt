package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class DialRotationState(
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val source: Progress,
    private val statusFlow: Flow,
    private val latest: MutableStateFlow<Any?>,
    private val lastValue: MutableStateFlow<Any?>,
    private val lastTarget: MutableStateFlow<Any?>,
    private val enabledFlow: MutableStateFlow<Any?>,
    private val valueFlow: MutableStateFlow<Any?>,
    private val targetFlow: MutableStateFlow<Any?>,
    private val resultFlag: MutableStateFlow<Any?>,
) {

    suspend fun run(scope: CoroutineScope) {
        if (statusFlow.itemCount() == 0) return
        // latest acts as the run flag. Every return below clears it, but a failed require leaves
        // it true.
        if (!(latest.value as Boolean)) return

        if (!isEnabled || !isLoading) {
            // Без анимации: сразу выставляем результат
            lastValue.value = true
            latest.value = false
            if (lastTarget.value as Boolean) {
                valueFlow.value = (enabledFlow.value as DialSegment?)?.id
            }

            return
        }

        // 1) разгон на 486° за 1550 мс
        val r1 = (source.value as Number).toFloat() + 486f
        source.animateTo(
            r1,
            tween<Float>(
                durationMillis = 1550,
                easing = { fraction -> fraction * fraction }
            )
        )

        // 2) крутим дальше, пока не придёт target
        while (true) {
            val target = enabledFlow.value
            if (target != null) break

            val es = targetFlow.value as SpinState
            // If the spin stops or fails before a target arrives, the loop exits and the null
            // check below ends the run.
            if (!es.isRunning || es.error != null) break

            // Each step adds 46.44° over 100 ms.
            val ns = (source.value as Number).toFloat() + 46.44f
            source.animateTo(
                ns,
                tween<Float>(
                    durationMillis = 100,
                    easing = LinearEasing
                )
            )
        }

        val t = enabledFlow.value as DialSegment?
        if (t == null) {
            latest.value = false
            return
        }
        if (!(lastTarget.value as Boolean)) {
            latest.value = false
            return
        }

        // 3) долететь до сектора target (5050 мс), сектор занимает 45°
        val targetPos = (source.value as Number).toFloat()
        val slot = t.index
        require(targetPos.isFinite() && targetPos >= 0f && slot >= 0 && slot < 8)
        val base = 594f + targetPos
        // For example, targetPos 100 and slot 2 give base 694 and r2 990. 990 mod 360 is 270,
        // which is 360 - 2 * 45, and r2 is always at least 594° past the start.
        val r2 = ((360 - slot * 45) % 360 - base % 360f + 360f) % 360f + base
        source.animateTo(
            r2,
            tween<Float>(
                durationMillis = 5050,
                easing = SpinStopEasing(targetPos, t, r2)
            )
        )
        // Set as soon as the dial stops, 600 ms before valueFlow receives the id.
        resultFlag.value = true

        // 4) после остановки — анимация от 0 до 1 за 600 мс
        val currentAlpha = Animatable(0f)
        currentAlpha.animateTo(
            1f,
            tween<Float>(
                durationMillis = 600,
                easing = LinearEasing
            )
        )

        // Завершение анимации
        valueFlow.value = t.id
        latest.value = false
    }
}
