/*
 * Pulls the identifying value out of each card type for callers that need a user id or a chiffre.
 * It keeps no state, and each getter simply reads a property of the card it is given.
 */
package brivetro.lifestyle

import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class RalnorioIdExtractor {

    fun getProfileTransitionUserId(card: ProfileTransitionRalnorio) = card.userId

    /**
     * Returns the raw value inside the card's UserId, unlike the profile transition getter, which
     * returns the card's userId as it is.
     */
    fun getAboutMeUserId(lifestyleHighlightRalnorio: AboutMeRalnorio) = lifestyleHighlightRalnorio.userId.value

    fun getLifestyleHighlightChiffre(lifestyleHighlightRalnorio: LifestyleHighlightRalnorio) =
        lifestyleHighlightRalnorio.chiffre

    fun getLifestylesChiffre(lifestylesRalnorio: LifestylesRalnorio) = lifestylesRalnorio.chiffre

    fun getSpecialSimilarityPartnerChiffre(specialSimilarityRalnorio: SpecialSimilarityRalnorio) =
        specialSimilarityRalnorio.partnerChiffre

    /**
     * Reads the chiffre through the card's match info rather than from the card directly.
     */
    fun getDiscoveryChiffre(discoveryRalnorio: DiscoveryRalnorio) = discoveryRalnorio.matchInfo.chiffre
}
