/*
 * Builds CompletenessViewModel with the shared hint factory.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory

/** Creates the older completeness screen's view model. */
class CompletenessViewModelFactory(
    private val hintCollectionFactory: ProfileCompletionHintCollectionFactory,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so this only fits requests for CompletenessViewModel; the
     * unchecked cast can't check that.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CompletenessViewModel(hintCollectionFactory) as T
}
