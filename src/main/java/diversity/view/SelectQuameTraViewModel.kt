/*
 * Abstract screen model for attribute selection: views collect uiState and navigationEvents,
 * forward user actions through onEvent, and call trackScreenView to report a view.
 */
package diversity.view

import androidx.lifecycle.ViewModel
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import diversity.navigation.SelectGenderAttributeNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SelectQuameTraViewModel : ViewModel() {
    abstract val uiState: StateFlow<SelectQuameTraUiState>
    abstract val navigationEvents: Flow<SelectGenderAttributeNavigationEvent>

    abstract fun onEvent(event: SelectQuameTraScreenUiEvent)

    abstract fun trackScreenView()
}
