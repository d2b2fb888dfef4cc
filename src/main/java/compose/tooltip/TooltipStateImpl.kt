/*
 * Implements tooltip state on a boolean transition state. show sets the target to visible and
 * suspends on a continuation that is only ever cancelled, or ends at the timeout for
 * non-persistent tooltips. Afterwards it always resets the target to hidden.
 */
package compose.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BasicTooltipDefaults
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * A remembered [TooltipState]; a persistent tooltip stays until dismissed, others hide after
 * 1500 ms. Tooltips sharing [mutatorMutex] show one at a time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberTooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = false,
    mutatorMutex: MutatorMutex = BasicTooltipDefaults.GlobalMutatorMutex,
): TooltipState = remember(isPersistent, mutatorMutex) {
    // remember is keyed only on isPersistent and mutatorMutex, so changing initialIsVisible later
    // does not create a new state.
    TooltipStateImpl(initialIsVisible, isPersistent, mutatorMutex)
}

@OptIn(ExperimentalFoundationApi::class)
private class TooltipStateImpl(
    initialVisible: Boolean,
    override val isPersistent: Boolean,
    private val mutatorMutex: MutatorMutex,
) : TooltipState {
    /**
     * Lets onDispose cancel the suspended show from outside.
     */
    private var continuation: CancellableContinuation<Unit>? = null
    override val visibleState: MutableTransitionState<Boolean> = MutableTransitionState(initialVisible)

    /**
     * While hiding, the target is false but the current state is still true, so isVisible stays
     * true until the transition settles.
     */
    override val isVisible: Boolean
        get() = visibleState.currentState || visibleState.targetState

    override fun dismiss() {
        visibleState.targetState = false
    }

    override fun onDispose() {
        continuation?.cancel()
    }

    override suspend fun show(mutatePriority: MutatePriority) {
        val cancellableShow: suspend () -> Unit = {
            suspendCancellableCoroutine { cont ->
                visibleState.targetState = true
                continuation = cont
            }
        }
        // mutate cancels a running holder of lower or equal priority, so a newer show ends an
        // older one, whose finally block then hides it.
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (isPersistent) {
                    cancellableShow()
                } else {
                    // non-persistent tooltips are hidden again after 1500 ms
                    withTimeout(1500L) { cancellableShow() }
                }
            } finally {
                // Runs on timeout, cancellation or disposal alike, so no tooltip stays shown after
                // show ends.
                dismiss()
            }
        }
    }
}
