/*
 * Creates the settings view model from the injected subscription-status use case, tracking use
 * case and resources, and rejects every other requested class with an exception.
 */
package app.settings.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase

class SettingsViewModelFactory(
    private val getPaywallSubscriptionUseCase: GetPaywallSubscriptionStatusUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val resources: Resources,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by exact class equality on the abstract type, so asking for
        // SettingsViewModelImpl itself or any other subclass falls through to the exception.
        if (modelClass == SettingsViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModelImpl(
                getPaywallSubscriptionStatus = getPaywallSubscriptionUseCase,
                trackEvent = trackEventUseCase,
                resources = resources
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.simpleName)
    }
}
