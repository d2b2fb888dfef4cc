package ui

import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent

// Saves the current header height when the lifecycle stops or the effect leaves the composition
internal class LifecycleHeaderHeightObserver(
    val handleUiEvent: (MatchProfileUiEvent) -> Unit,
    val headerHeight: MutableFloatState,
) : LifecycleStopOrDisposeEffectResult {
    /**
     * Runs on every stop and on dispose, so the height is saved for a later restore through
     * lastHeaderHeight.
     */
    override fun runStopOrDisposeEffect() {
        handleUiEvent(MatchProfileUiEvent.SaveHeaderHeight(headerHeight.floatValue))
    }
}
