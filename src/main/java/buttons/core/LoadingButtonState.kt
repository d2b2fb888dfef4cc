package buttons.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun rememberLoadingButtonState(
    loading: Boolean,
    action: () -> Unit = {}
): FabState {
    val fabState = remember {
        mutableStateOf<FabState>(FabState.Loaded)
    }
    // A change of loading cancels the running block, including any pending delay, and starts it
    // again.
    LaunchedEffect(loading) {
        // With loading false on first composition, the state is Loaded, so action runs at once.
        if (!loading) {
            delay(fabState.value.getRemainingDelayMillis())
            fabState.value = FabState.Loaded
            action()
        } else {
            fabState.value = FabState.Loading(startTime = System.currentTimeMillis())
        }
    }
    return fabState.value
}

/*
if fabState is currently in Loading represent it as a timer and commit to waiting for at least the remaining time of the 750 milliseconds
 */
private fun FabState.getRemainingDelayMillis(): Long = if (this is FabState.Loading) {
    val elapsedMillis = System.currentTimeMillis() - startTime
    // Example: started 200 ms ago, so this waits 550 ms; after 750 ms or more it waits 0.
    val remainingMillis = 750 - elapsedMillis
    remainingMillis.coerceAtLeast(0)
} else {
    0L
}
