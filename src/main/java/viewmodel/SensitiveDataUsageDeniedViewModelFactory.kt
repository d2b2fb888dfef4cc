/*
 * Builds SensitiveDataUsageDeniedViewModel from the intent factory and translator it was given.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.CustomerServiceIntentFactory

/**
 * Creates the sensitive-data dialog's view model.
 */
class SensitiveDataUsageDeniedViewModelFactory(
    private val customerServiceIntentFactory: CustomerServiceIntentFactory,
    private val translator: Translator,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read: any request gets this view model, and the unchecked cast only
     * holds when that class was asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SensitiveDataUsageDeniedViewModel(customerServiceIntentFactory, translator) as T
}
