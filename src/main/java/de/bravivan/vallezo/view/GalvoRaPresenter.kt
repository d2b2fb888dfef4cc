package de.bravivan.vallezo.view

import androidx.lifecycle.ViewModel
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The featured single profile's view model as its screen sees it: the state to draw, the
 * navigation to follow, and the events the screen sends.
 */
abstract class GalvoRaPresenter : ViewModel() {
    abstract fun getUiState(): StateFlow<ValleZoUiState>
    abstract fun getNavigationEvent(): Flow<ValleZoNavigationEvent>
    abstract fun handleEvent(event: ValleZoUiEvent)
}
