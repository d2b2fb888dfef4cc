/*
 * Gives the screen stable properties over abstract getters. uiState and navigationEvents call the
 * getters on every read, and onEvent forwards to handleEvent.
 */
package de.bravivan.vallezo.view

import androidx.lifecycle.ViewModel
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The featured single profile's view model as `ValleZoFragment` reads it; the implementation
 * (`ValleZoViewModelImpl`, by way of `GalvoRaPresenter`) answers through its getters and handler.
 */
abstract class ValleZoViewModel : ViewModel() {
    abstract fun getUiState(): StateFlow<ValleZoUiState>
    abstract fun getNavigationEvent(): Flow<ValleZoNavigationEvent>
    abstract fun handleEvent(event: ValleZoUiEvent)

    /**
     * The JvmName annotations rename the property getters on the JVM. Without them, each getter
     * would have the same name and signature as the abstract getUiState or getNavigationEvent and
     * fail to compile.
     */
    val uiState: StateFlow<ValleZoUiState>
        @JvmName("uiStateFlow") get() = getUiState()

    val navigationEvents: Flow<ValleZoNavigationEvent>
        @JvmName("navigationEventFlow") get() = getNavigationEvent()

    fun onEvent(event: ValleZoUiEvent) = handleEvent(event)

    /** Creates the view model the fragment shows. */
    fun interface Factory {
        fun create(): ValleZoViewModel
    }
}
