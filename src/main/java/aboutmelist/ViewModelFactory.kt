/*
 * Returns a new AboutMeViewModel for any requested class, cast unchecked to the requested type.
 */
package aboutmelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the about-me list's view model.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AboutMeViewModel() as T
}
