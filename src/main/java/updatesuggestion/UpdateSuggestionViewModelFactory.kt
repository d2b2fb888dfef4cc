/*
 * Returns a fresh UpdateSuggestionViewModel whatever class is requested.
 */
package updatesuggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the update suggestion dialog's view model.
 */
class UpdateSuggestionViewModelFactory : ViewModelProvider.Factory {
    /**
     * The unchecked cast fails at the caller when any other ViewModel class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UpdateSuggestionViewModel() as T
}
