package lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Factory for creating ViewModels that require a [SavedStateHandle].
 */
interface SavedStateViewModelFactory<out T : ViewModel> {
    /**
    * Create a new instance of the specified ViewModel class.
    */
    fun createViewModel(handle: SavedStateHandle): T
}
