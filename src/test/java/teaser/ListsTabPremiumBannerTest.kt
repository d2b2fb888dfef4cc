package teaser

import auth.data.StandInAuth
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import login.usecase.EmailLoginUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 78: the premium banner above the lists tabs is shown to a member whose login says not premium until dismissed, and never to a premium member.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTabPremiumBannerTest {

    private val auth = StandInAuth()
    private val isPremium = IsUserPremiumMemberUseCaseImpl(object : GetTokenUseCase {
        override fun invoke() = auth.repository.getTokenNew()
    })

    @After
    fun tearDown() = auth.stop()

    @Test
    fun job78_listsTabShowsBannerToNonPremiumMembersOnly() = runBlocking {
        EmailLoginUseCase(auth.repository).loginWithEmail("anna@example.com", "anna-secret")
        val banner = OfferingTeaserViewModel(isPremium)

        assertEquals(OfferingTeaserViewModel.OfferingTeaser(isPremium = false), banner.offeringTeaser.value)
        banner.handleUiEvent(OfferingTeaserViewModel.UiEvent.Dismissed)
        assertEquals(null, banner.offeringTeaser.value)

        auth.backend.store.memberByEmail("anna@example.com")!!.attributes["premium"] = JsonPrimitive(true)
        EmailLoginUseCase(auth.repository).loginWithEmail("anna@example.com", "anna-secret")
        assertEquals(null, OfferingTeaserViewModel(isPremium).offeringTeaser.value)
    }
}
