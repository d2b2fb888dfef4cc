/*
 * Creates the banner view model with its premium check whatever class is requested. The cast to T
 * is unchecked, so callers must ask for OfferingTeaserViewModel.
 */
package teaser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class OfferingTeaserViewModelFactory(
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OfferingTeaserViewModel(isUserPremiumMember) as T
}
