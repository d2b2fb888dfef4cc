/*
 * Defines the screen's contract: a state stream to render, a stream of one-off navigation events,
 * and a single entry point through which the view reports every user event.
 */
package quiz.result

import androidx.lifecycle.ViewModel
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RalvaRelResultViewModel : ViewModel() {

    abstract val uiState: StateFlow<RalvaRelResultUiState>

    abstract val navigationEvents: Flow<RalvaRelResultNavigationEvent>

    abstract fun onUiEvent(uiEvent: RalvaRelResultUiEvent)

}
