/*
 * Defines the consents screen's view-model contract: a UI state stream, a separate stream of
 * navigation events, and onEvent as the single entry point for UI actions.
 */
package consents.view

import androidx.lifecycle.ViewModel
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConsentsViewModel : ViewModel() {
    abstract val uiState: StateFlow<ConsentUiState>
    abstract val navigationEvents: Flow<ConsentsNavigationEvent>

    abstract fun onEvent(event: ConsentUiEvent)
}
