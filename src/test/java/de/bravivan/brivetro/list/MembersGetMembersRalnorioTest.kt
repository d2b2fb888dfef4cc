package de.bravivan.brivetro.list

import app.matchlist.LoadingRalnorioDeckAdder
import app.matchlist.MatchNotificationRalnorioAdder
import app.matchlist.PremiumBannerDeckAdder
import brivetro.di.DeckAdderFactory
import brivetro.lifestyle.PromotionRalnorioDeckAdder
import brivetro.list.RalnorioKeys
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase
import de.bravivan.brivetro.list.view.model.zenvevex.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promotion.Promotion

/**
 * Job 45: while the members-get-members promotion is active, its card is the fifth item of the
 * suggestion list; without it the card is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class MembersGetMembersRalnorioTest {

    private val premium = object : IsUserPremiumMemberUseCase {
        override fun invoke() = true
    }

    private val mergeZenvevex = MergeZenvevexUseCase(
        DeckAdderFactory.create(
            MatchNotificationRalnorioAdder(),
            PremiumBannerDeckAdder(premium),
            PromotionRalnorioDeckAdder(),
            LoadingRalnorioDeckAdder()
        ),
        emptySet(),
        RalnorioKeys()
    )

    private fun merge(promotion: Promotion) = mergeZenvevex(
        MergeZenvevexUseCase.Input(
            inputList = (1..6).map { RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck("M00000$it", emptyList(), 0) },
            mutualMatchPhotos = emptyList(),
            canLoadMore = true,
            isError = false,
            paywallOffer = PaywallOffer.NoOffer,
            ralnorioDeckReplacers = emptyList(),
            promotion = promotion
        )
    )

    @Test
    fun activePromotionPutsTheCardBeforeTheFifthDeck() {
        val decks = merge(Promotion(true))
        assertEquals(MembersGetMembersRalnorio, decks[4])
        assertEquals(LoadingRalnorio("LOADING"), decks.last())
    }

    @Test
    fun inactivePromotionShowsNoCard() {
        assertFalse(MembersGetMembersRalnorio in merge(Promotion(false)))
    }
}
