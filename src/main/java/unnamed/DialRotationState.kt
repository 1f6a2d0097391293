/*
 * Runs a dial spin as a suspend block: a quick wind-up, steady spinning while a reward is awaited,
 * then a long landing on the reward's 45° sector before publishing its claimId. Shared
 * MutableState fields carry the request flag (latest), the awaited reward, the loading state and
 * the outputs. latest is cleared on every exit past the first two guards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DialRotationState(
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val source: FlowRepository,
    private val statusFlow: IntState,
    private val latest: MutableState,
    private val lastValue: MutableState,
    private val lastTarget: MutableState,
    private val enabledFlow: MutableState,
    private val valueFlow: MutableState,
    private val targetFlow: MutableState,
    private val resultFlag: MutableState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        if (statusFlow.intValue == 0) return
        if (!(latest.value as Boolean)) return

        // When either flag is false the spin is skipped, and the claimId is published only if
        // lastTarget is true.
        if (!isEnabled || !isLoading) {
            // Без анимации: сразу выставляем результат
            lastValue.value = true
            latest.value = false
            if (lastTarget.value as Boolean) {
                valueFlow.value = (enabledFlow.value as ClaimReward?)?.claimId
            }

            return
        }

        // 1) разгон на 486° за 1550 мс
        val r1 = (source.value() as Number).toFloat() + 486f
        source.animateTo(
            r1,
            tween(
                durationMillis = 1550,
                easing = FloatInterpolator { fraction -> fraction * fraction }
            )
        )

        // 2) крутим дальше, пока не придёт target
        while (true) {
            // Each pass adds 46.44° over 100 ms; the loop ends once a reward arrives, loading
            // stops or an error code appears.
            val target = enabledFlow.value
            if (target != null) break

            val es = targetFlow.value as ClaimState
            if (!es.loading || es.errorCode != null) break

            val ns = (source.value() as Number).toFloat() + 46.44f
            source.animateTo(
                ns,
                tween(
                    durationMillis = 100,
                    easing = Easings.DEFAULT
                )
            )
        }

        val t = enabledFlow.value as ClaimReward?
        if (t == null) {
            latest.value = false
            return
        }
        if (!(lastTarget.value as Boolean)) {
            latest.value = false
            return
        }

        // 3) долететь до сектора target (5050 мс), сектор занимает 45°
        val targetPos = (source.value() as Number).toFloat()
        val slot = t.index
        require(targetPos.isFinite() && targetPos >= 0f && slot >= 0 && slot < 8)
        val base = 594f + targetPos
        // Picks the angle at least 594° ahead that is congruent to 360 - slot*45 modulo 360. For
        // targetPos 100 and slot 2, base is 694 and (270 - 334 + 360) % 360 is 296, so r2 is 990,
        // which is 270 modulo 360.
        val r2 = ((360 - slot * 45) % 360 - base % 360f + 360f) % 360f + base
        source.animateTo(
            r2,
            tween(
                durationMillis = 5050,
                easing = RotationCurve(targetPos, t, r2)
            )
        )
        resultFlag.value = true

        // 4) после остановки — анимация от 0 до 1 за 600 мс
        val currentAlpha = FlowRepository(0f)
        currentAlpha.animateTo(
            1f,
            tween(
                durationMillis = 600,
                easing = Easings.DEFAULT
            )
        )

        // Завершение анимации
        valueFlow.value = t.claimId
        latest.value = false
    }
}
