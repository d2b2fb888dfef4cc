/*
 * Declares the screen's contract: the latest UI state as a StateFlow, navigation events as a plain
 * Flow, and one method that receives UI events.
 */
package sydevel.viewmodel

import androidx.lifecycle.ViewModel
import app.navigation.NavigationEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SydeVelViewModel : ViewModel() {
    abstract val uiState: StateFlow<SydeVelUiState>
    abstract val events: Flow<NavigationEvent>
    abstract fun onUiEvent(uiEvent: SydeVelUiEvent)
}
