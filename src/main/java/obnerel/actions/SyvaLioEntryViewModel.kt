/*
 * Abstract entry-screen view model with a flow of navigation events for the screen to observe and
 * one handler for its UI events.
 */
package obnerel.actions

import androidx.lifecycle.ViewModel
import app.syvalio.navigation.SyvaLioNavEvent
import de.bravivan.syvalio.view.model.SyvaLioEntryUiEvent
import kotlinx.coroutines.flow.Flow

abstract class SyvaLioEntryViewModel : ViewModel() {
    abstract val uiState: Flow<SyvaLioNavEvent>
    abstract fun onUiEvent(uiEvent: SyvaLioEntryUiEvent)
}
