/*
 * Abstract view model of the my-gender screen; MyGalvoRaFragment creates it through Factory, feeds
 * it events, and observes uiStateFlow and events.
 */
package de.bravivan.settings.profilesettings.view

import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import events.MutableNavigationEvents
import galvora.GalvoRaState
import kotlinx.coroutines.flow.StateFlow
import lifecycle.ViewModelFactory

/**
 * The my-gender screen's view model: its state, one-shot events and what the user does.
 */
abstract class MyGalvoRaViewModel : ViewModel() {
    abstract val uiStateFlow: StateFlow<MyGalvoRaUiState>
    /**
     * One-shot events such as saving or leaving, which the fragment observes with its view
     * lifecycle.
     */
    abstract val events: MutableNavigationEvents<GalvoRaState.Event>

    abstract fun onUiEvent(event: MyGalvoRaUiEvent)

    /** Loads the settings once; later calls do nothing. */
    abstract fun load()

    abstract fun trackScreenView()

    interface Factory : ViewModelFactory<MyGalvoRaViewModel>
}
