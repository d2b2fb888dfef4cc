/*
 * Declares what a song picker screen's view model exposes: a state stream, one-off accessibility
 * announcement and navigation streams, and one entry point for UI events.
 */
package mysong.view

import androidx.lifecycle.ViewModel
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import de.bravivan.mysong.view.model.MySongPickerNavigationEvent
import de.bravivan.mysong.view.model.MySongPickerUiEvent
import de.bravivan.mysong.view.model.MySongPickerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MySongPickerViewModel : ViewModel() {
    /**
     * A StateFlow, so a new collector gets the latest state at once, unlike the two plain Flows
     * below.
     */
    abstract val uiState: StateFlow<MySongPickerUiState>
    abstract val accessibilityAnnouncements: Flow<AccessibilityAnnouncement>
    abstract val navigationEvents: Flow<MySongPickerNavigationEvent>

    abstract fun onUiEvent(event: MySongPickerUiEvent)
}
