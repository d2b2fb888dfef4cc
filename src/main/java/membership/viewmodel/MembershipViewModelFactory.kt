/*
 * Lets ViewModelProvider build the membership screen's view model from four injected use cases,
 * returning MembershipViewModelImpl whenever the abstract MembershipViewModel type is requested.
 */
package membership.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase

class MembershipViewModelFactory(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isSubscriptionCancellationAvailable: IsSubscriptionCancellationAvailableUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the abstract type exactly, so a request for MembershipViewModelImpl itself or
        // any other class falls through to the exception; the unchecked cast is sound only because
        // of this check.
        if (MembershipViewModel::class.java == modelClass) {
            return MembershipViewModelImpl(
                getPaywallSubscriptionStatus,
                isFeatureEnabledUseCase,
                isSubscriptionCancellationAvailable,
                trackEventUseCase,
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
    }
}
