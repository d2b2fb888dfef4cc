package foundation.gestures

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Create a [ScrollableState] that passes each scroll delta to [consumeScrollDelta].
 *
 * To get a remembered [ScrollableState], consider using [rememberScrollableState].
 *
 * @param consumeScrollDelta callback invoked when scrollable receives delta, which it didn't
 *   consume in a nested scroll. Callback should return a number of the delta pixels consumed
 */
fun createScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState {
    // Each call builds a new state, so composables should use rememberScrollableState to keep one
    // across recompositions.
    return ScrollableState(consumeScrollDelta)
}

/**
 * Create and remember a [ScrollableState] to work with the [scrollable] containers.
 *
 * The remembered state always calls the latest [consumeScrollDelta] passed to this function.
 *
 * @param consumeScrollDelta callback invoked when scrollable receives delta, which it didn't
 *   consume in a nested scroll. Callback should return a number of the delta pixels consumed
 */
@Composable
fun rememberScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState {
    // the state is created once and reads the current lambda through rememberUpdatedState
    val latestConsume = rememberUpdatedState(consumeScrollDelta)
    // remember has no keys, so this one state object lives as long as the composition. Passing a
    // new lambda changes only what latestConsume points to.
    return remember { createScrollableState { latestConsume.value(it) } }
}
