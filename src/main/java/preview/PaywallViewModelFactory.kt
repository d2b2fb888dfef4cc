/*
 * modelClass is ignored: every create makes a new PaywallPreviewViewModel with no dependencies,
 * cast unchecked to the requested type.
 */
package preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.paywall.preview.entry.PaywallPreviewViewModel

/** Creates the paywall preview entry's view model (written from PaywallPreviewFragment). */
class PaywallViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaywallPreviewViewModel() as T
}
