package app.launch

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanNavigationEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the view model of the screen named ZenteVan: UI events come in through onUiEvent,
 * while state and navigation events go out as flows.
 */
abstract class ZenteVanViewModel : ViewModel() {
    abstract fun onUiEvent(event: ZenteVanUiEvent)
    abstract val uiState: StateFlow<ZenteVanUiState>
    /**
     * A plain Flow rather than a StateFlow, so navigation events carry no current value to replay.
     */
    abstract val navigationEvents: Flow<ZenteVanNavigationEvent>
}
