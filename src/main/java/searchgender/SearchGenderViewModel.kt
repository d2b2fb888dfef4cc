/*
 * Declares the search gender view model contract. UI events arrive through onUiEvent, state is
 * read from a StateFlow, and navigation events come from LiveData. dismiss is a separate entry
 * point with no arguments.
 */
package searchgender

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import kotlinx.coroutines.flow.StateFlow

abstract class SearchGenderViewModel : ViewModel() {
    abstract fun onUiEvent(uiEvent: SearchGenderUiEvent)
    abstract fun dismiss()
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    abstract fun getUiState() : StateFlow<SearchGenderUiState>
    abstract fun getNavigationEvents() : LiveData<SearchGenderNavigationEvent>
}
