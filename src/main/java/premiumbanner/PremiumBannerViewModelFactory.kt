/*
 * modelClass is not read: each create returns a new PremiumBannerViewModel over the same use case,
 * cast unchecked to the requested type.
 */
package premiumbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class PremiumBannerViewModelFactory(private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PremiumBannerViewModel(isUserPremiumMemberUseCase) as T
}
