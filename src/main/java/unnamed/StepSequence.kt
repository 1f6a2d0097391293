/*
 * Walks the steps in order and hands the target and each step's array index to the handler for
 * receive and write steps, while send steps do nothing.
 */
package unnamed

private class StepSequence(
    private val steps: Array<StepKind>,
    private val handler: StepHandler,
    private val target: StepTarget,
) {
    suspend fun run() {
        steps.forEachIndexed { index, step ->
            when (step) {
                // Nothing to do for this kind of step.
                StepKind.Send -> Unit
                StepKind.Receive -> handler.receive(target, index)
                StepKind.Write -> handler.write(target, index)
            }
        }
    }
}
