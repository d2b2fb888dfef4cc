/*
 * The contract the fragment relies on: state to render, one-shot effects out, and user events in.
 */
package app.sortingoptions.view

import androidx.lifecycle.ViewModel
import app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SortOptionsViewModel : ViewModel() {
    /**
     * Read through collectAsState; as a StateFlow it always holds a value.
     */
    abstract val uiState: StateFlow<SortOptionsUiState>
    /**
     * Collected only while the fragment's view is started.
     */
    abstract val eventFlow: Flow<SortOptionsUiEffect>
    abstract fun onEvent(event: SortOptionsUiEvent)
}
