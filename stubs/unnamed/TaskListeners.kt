// Stand-ins for Play services Tasks' listener interfaces (outside code), as ExecutorCallbacks implements them:
// OnCompleteListener (told the completed task), OnSuccessListener, OnFailureListener and OnCanceledListener.
package unnamed

interface TaskCompletionListener {
    fun execute(result: TaskHandle)
}

interface SuccessListener {
    fun onSuccess(result: Any?)
}

interface FailureListener {
    fun onFailure(error: Exception)
}

interface CancelListener {
    fun onComplete()
}
