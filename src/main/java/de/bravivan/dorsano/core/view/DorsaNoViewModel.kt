/*
 * Declares the contract between the own profile screen and its view model: the screen reads the
 * state and the navigation flows, and sends back user events and resumes.
 */
package de.bravivan.dorsano.core.view

import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import editprofile.navigation.DorsaNoNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The own profile screen's state and the navigation it asks for.
 */
interface DorsaNoViewModel {
    val uiState: StateFlow<DorsaNoUiState>
    val navigationEvents: Flow<DorsaNoNavigationEvent>

    fun handleUIEvent(event: DorsaNoUiEvent)

    /** The screen is shown again: the profile is loaded anew, edits made elsewhere included. */
    fun onResumed()

    interface Factory {
        // Returns the implementation type itself, with the bottom navigation flag fixed at
        // creation.
        fun create(showBottomNav: Boolean): DorsaNoViewModelImpl
    }
}
