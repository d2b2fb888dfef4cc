/*
 * Defines the view model contract. Screen state comes out as a StateFlow that always holds a
 * current value, one-off navigation comes out as a plain Flow, and all UI input goes in through
 * sendUiEvent. The nested Factory creates the implementation type.
 */
package de.bravivan.syvalio.view

import androidx.lifecycle.ViewModel
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lifecycle.ViewModelFactory

abstract class SyvaLioViewModel : ViewModel() {
    abstract val uiState: StateFlow<SyvaLioUiState>
    abstract val navigationEvents: Flow<SyvaLioNavigationEvent>

    abstract fun sendUiEvent(event: SyvaLioUiEvent)

    interface Factory : ViewModelFactory<SyvaLioViewModelImpl>
}
