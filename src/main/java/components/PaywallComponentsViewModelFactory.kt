/*
 * Ignores modelClass and always returns a new PaywallComponentsViewModel; requesting another type
 * fails with ClassCastException where the caller uses the result.
 */
package components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the paywall components preview's view model (written from PaywallComponentsFragment). */
class PaywallComponentsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaywallComponentsViewModel() as T
}
