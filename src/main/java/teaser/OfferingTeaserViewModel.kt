/*
 * Holds the banner's content as a nullable state flow in which null means hidden. The premium
 * check sets it at construction, and a dismissal clears it. The same state is mirrored as a
 * visibility LiveData for view-based observers.
 */
package teaser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The premium banner above the lists: shown to users without premium until they close it.
 */
class OfferingTeaserViewModel(
    isUserPremiumMember: IsUserPremiumMemberUseCase,
) : ViewModel() {

    data class OfferingTeaser(val isPremium: Boolean)

    sealed class UiEvent {
        data object Dismissed : UiEvent()
    }

    /**
     * The premium check runs once, and only a dismissal changes the state afterwards.
     */
    private val teaser = MutableStateFlow<OfferingTeaser?>(
        if (isUserPremiumMember()) null else OfferingTeaser(isPremium = false)
    )
    val offeringTeaser: StateFlow<OfferingTeaser?> = teaser

    val premiumBannerVisible: LiveData<Boolean> = teaser.map { it != null }.asLiveData()

    fun handleUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.Dismissed -> teaser.value = null
        }
    }
}
