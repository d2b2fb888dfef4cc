/*
 * Sets out the contract the GardaLix screen talks to: the screen pushes UI events into
 * handleUiEvent, renders uiState and collects navigationEvents for one-off screen changes.
 */
package app.registration.intent

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import splash.navigation.NavigationEvent

abstract class GardaLixViewModel : ViewModel() {
    abstract fun handleUiEvent(event: GardaLixUiEvent)
    abstract val uiState: StateFlow<GardaLixUiState>

    abstract val navigationEvents: Flow<NavigationEvent>
}
