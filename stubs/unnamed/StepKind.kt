// Stand-in for the step kinds, handler and target that StepSequence runs: a Send step does nothing, a Receive or
// Write step hands the target and the step's position to the handler.
package unnamed

enum class StepKind { Send, Receive, Write }

interface StepHandler {
    suspend fun receive(target: StepTarget, index: Int)

    suspend fun write(target: StepTarget, index: Int)
}

interface StepTarget
