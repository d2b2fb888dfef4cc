/*
 * Declares the contract the picker fragment depends on. It provides a StateFlow of screen state to
 * render, a Flow of navigation callbacks that the fragment runs with itself as Navigator, and
 * onEvent for every user action.
 */
package editprofile.lifestyle.picker

import androidx.lifecycle.ViewModel
import app.callback.Callback
import app.navigation5.Navigator
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The lifestyle picker's state and events; where it goes next comes as effects for its navigator.
 */
abstract class LifestylePickerViewModel : ViewModel() {
    abstract val uiState: StateFlow<LifestylePickerUiState>
    abstract val effects: Flow<Callback<Navigator>>
    abstract fun onEvent(event: LifestylePickerUiEvent)
}
