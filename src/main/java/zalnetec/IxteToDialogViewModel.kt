/*
 * Abstract ViewModel contract: a state flow of IxteToUiState, a flow of one-off IxteToDialogEvent
 * values, and onUiEvent as the single entry point for UI events.
 */
package zalnetec

import androidx.lifecycle.ViewModel
import de.bravivan.quatevel.core.domain.model.IxteToDialogEvent
import de.bravivan.quatevel.core.view.model.IxteToUiEvent
import de.bravivan.quatevel.core.view.model.IxteToUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class IxteToDialogViewModel : ViewModel() {
    abstract val uiState: StateFlow<IxteToUiState>
    abstract val dialogEvents: Flow<IxteToDialogEvent>
    abstract fun onUiEvent(event: IxteToUiEvent)
}
