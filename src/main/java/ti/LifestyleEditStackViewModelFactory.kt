/*
 * Delegates creation to the supplied function whatever class is requested; the cast to T is
 * unchecked.
 */
package ti

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LifestyleEditStackViewModelFactory(private val create: () -> LifestyleEditStackViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
