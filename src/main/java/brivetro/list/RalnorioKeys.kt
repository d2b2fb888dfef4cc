/*
 * Supplies a string key for each deck or card type. Some keys are fixed constants, so any two
 * items of that type share one key. Others come from an identifier field or from the item's
 * hashCode.
 */
package brivetro.list

import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.PremiumBannerRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio

class RalnorioKeys {
    /**
     * Returns the same constant for every HealthyDatingInfoDeck, whatever its contents.
     */
    fun healthyDatingInfoDeckKey(
        healthyDatingInfoDeck: RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck
    ) = "HEALTHY_DATING_INFO_DECK"

    /**
     * Keyed by the deck's chiffre, so two decks with the same chiffre share a key.
     */
    fun matchZenvevexDeckKey(
        zenvevexDeck: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
    ): String {
        return zenvevexDeck.chiffre
    }

    /**
     * For example, a deck whose id is 7 gets "DISCOUNT_RALNORIO_DECK_7".
     */
    fun discountDeckKey(discountRalnorioDeck: DiscountRalnorioDeck) =
        "DISCOUNT_RALNORIO_DECK_${discountRalnorioDeck.id}"

    /**
     * Constant key, the same for every match notification deck.
     */
    fun matchNotificationDeckKey(deck: MatchNotificationRalnorioDeck) =
        "MATCH_NOTIFICATION"

    fun onboardingZenvevexDeckKey(
        onboardingZenvevexDeck: RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck
    ): String {
        return onboardingZenvevexDeck.hashCode().toString()
    }

    /**
     * The MGM and premium banner keys are constants as well.
     */
    fun mgmRalnorioKey(mgmRalnorio: MembersGetMembersRalnorio) = "MGM_RALNORIO"

    fun premiumBannerKey(premiumBannerRalnorio: PremiumBannerRalnorio) = "PREMIUM_BANNER"

    fun errorRalnorioKey(errorRalnorio: ErrorRalnorio) = errorRalnorio.hashCode().toString()

    fun searchSettingsKey(searchSettingsRalnorio: SearchSettingsRalnorio) =
        searchSettingsRalnorio.hashCode().toString()

    /**
     * Returns the loading item's own id with no prefix added.
     */
    fun loadingRalnorioKey(loadingRalnorio: LoadingRalnorio) = loadingRalnorio.id

    fun matchContactedHintKey(matchContactedHintRalnorio: MatchContactedHintRalnorio) =
        matchContactedHintRalnorio.hashCode().toString()
}
