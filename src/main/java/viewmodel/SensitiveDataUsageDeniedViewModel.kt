/*
 * Holds the message passed in through initialize, supplies the translated button text, and on a
 * click posts an event carrying a fresh customer service intent from the factory.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.CustomerServiceIntentFactory
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.StartCustomerServiceNavigationEvent
import resources.R

/**
 * The dialog shown when the member has denied the use of sensitive data: its button leads to the
 * customer service.
 */
class SensitiveDataUsageDeniedViewModel(
    private val customerServiceIntentFactory: CustomerServiceIntentFactory,
    private val translator: Translator,
) : ViewModel() {

    private val events = MutableLiveData<StartCustomerServiceNavigationEvent>()
    val navigationEvents: LiveData<StartCustomerServiceNavigationEvent> = events

    /**
     * Empty until initialize runs; each call overwrites it.
     */
    var message: String = ""
        private set

    fun initialize(payload: String) {
        message = payload
    }

    /** Nothing loads: the dialog shows the server's message as it came. */
    fun start() = Unit

    /**
     * Looked up from the translator on every call, not cached.
     */
    fun getPositiveButtonText(): String = translator.getTranslation(R.string.sensitive_data_usage_denied_customer_service)

    fun onPositiveButtonClicked() {
        // Each click builds a new intent and posts a new event.
        events.value = StartCustomerServiceNavigationEvent(customerServiceIntentFactory.create())
    }
}
