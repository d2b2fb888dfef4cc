/*
 * Contract for the screen's host view model: UI state as a StateFlow, navigation as LiveData
 * events, plus entry points for the initial load, fraud detection and the matching-screen visit.
 */
package soldafen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.soldafen.view.model.SoldaFenUiState
import kotlinx.coroutines.flow.StateFlow
import soldafen.SoldaFenEvent

abstract class SoldaFenViewModel() : ViewModel() {
    abstract val navigationEvents: LiveData<SoldaFenEvent>

    abstract fun loadInitialState()

    abstract fun runFraudDetection()

    abstract fun onUserVisitedMatchingScreen()

    abstract val uiState: StateFlow<SoldaFenUiState>
}
