/*
 * States what the dialog fragment and Compose screen may use: UI state to render, UI events in,
 * navigation events out, and hooks for resume and back press. The nested factory creates the
 * implementation from a SavedStateHandle.
 */
package de.bravivan.removepartner.view

import androidx.lifecycle.ViewModel
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lifecycle.SavedStateViewModelFactory

abstract class RemovePartnerDialogViewModel : ViewModel() {
    interface ViewModelFactory : SavedStateViewModelFactory<RemovePartnerDialogViewModelImpl>
    abstract val uiState: StateFlow<RemovePartnerDialogUiState>
    abstract fun onEvent(event: RemovePartnerDialogUiEvent)
    abstract val events: Flow<RemovePartnerNavigator.NavigationEvent>
    abstract fun onScreenResumed()
    abstract fun onBackPressed()
}
