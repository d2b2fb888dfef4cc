/*
 * Visibility starts as false and is recomputed only when setOrigin runs, from a synchronous
 * premium check; the origin is kept for readers of origin.
 */
package premiumbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin

/** The premium banner above a list: shown to members without premium, attributed to the list's paywall origin. */
class PremiumBannerViewModel(private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : ViewModel() {
    private val visible = MutableLiveData(false)
    var origin: PaywallOrigin = PaywallOrigin.Unknown
        private set

    fun isVisible(): LiveData<Boolean> = visible

    fun setOrigin(origin: PaywallOrigin) {
        this.origin = origin
        // Setting LiveData.value needs the main thread, so setOrigin must be called there.
        visible.value = !isUserPremiumMemberUseCase()
    }
}
