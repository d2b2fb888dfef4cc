/*
 * Answers highlight and favorite questions for the card types. Each highlight check returns false
 * whatever card it gets, and only discovery cards are actually read, to report their favorite
 * flag.
 */
package brivetro.lifestyle

import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class RalnorioHighlightState {

    fun isProfileTransitionHighlighted(card: ProfileTransitionRalnorio) = false
    fun isAboutMeHighlighted(card: AboutMeRalnorio) = false
    fun isSpecialSimilarityHighlighted(specialSimilarityRalnorio: SpecialSimilarityRalnorio) = false

    fun isLifestyleHighlightHighlighted(lifestyleHighlightRalnorio: LifestyleHighlightRalnorio) = false

    fun isLifestylesHighlighted(lifestylesRalnorio: LifestylesRalnorio) = false

    /**
     * The result comes entirely from the card itself, because this class holds no state of its
     * own.
     */
    fun isDiscoveryFavorite(discoveryRalnorio: DiscoveryRalnorio): Boolean {
        return discoveryRalnorio.favoriteState.isFavorite
    }
}
