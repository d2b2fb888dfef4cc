package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Calls [awaitInternal] with null cancellation token.
 *
 * @see awaitInternal
 */
public suspend fun <T> Task<T>.await(): T = awaitInternal(null)

/**
 * Returns the result of a [Task] awaiting it by using a suspend function. If this job is
 * cancelled, this does not cancel the backing task.
 *
 * Completions of the [Task] are scheduled on [DirectExecutor] using [Task.addOnCompleteListener].
 *
 * This function checks if the task is complete, return the result if it is successful,
 * and throw the exception otherwise. If the task is cancelled, [CancellationException] is thrown.
 * Otherwise, its scheduled to complete on [DirectExecutor].
 *
 * If a [cancellationToken] is given and the continuation is cancelled, that token is cancelled.
 */
private suspend fun <T> Task<T>.awaitInternal(cancellationToken: CancellationTokenSource?): T {
    // An already-finished task returns or throws at once, without suspending or adding a listener.
    if (this.isComplete) {
        val e = this.exception
        // The exception is checked first, so a failed task throws its own exception.
        return if (e != null) {
            throw e
        } else if (this.isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            @Suppress("UNCHECKED_CAST") // If not cancelled and exception is null, then result is T
            this.result as T
        }
    }

    // The listener runs on the thread that completes the task, so it must stay short.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) { task ->
            val e = task.exception
            // A cancelled task cancels the coroutine instead of resuming it with a value.
            if (e == null) {
                @Suppress("UNCHECKED_CAST") // If not cancelled and exception is null, then result is T
                if (task.isCanceled) cont.cancel(null) else cont.resume(task.result as T)
            } else {
                cont.resumeWithException(e)
            }
        }

        // await() passes null here, so cancelling the coroutine leaves the task running.
        if (cancellationToken != null) {
            cont.invokeOnCancellation {
                cancellationToken.cancel()
            }
        }
    }
}
