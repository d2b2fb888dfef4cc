/*
 * Declares custom tracking dimension maps for each card type, keyed by dimension name. Every
 * method defaults to an empty map, so an implementation overrides only the card types it tracks,
 * and the other types add no dimensions.
 */
package app.di.providers

import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

interface RalnorioCustomDimensions {
    fun lifestylesTrackingParams(card: LifestylesRalnorio) = emptyMap<String, String>()
    fun lifestyleHighlightTrackingParams(card: LifestyleHighlightRalnorio) = emptyMap<String, String>()
    fun specialSimilarityTrackingParams(card: SpecialSimilarityRalnorio) = emptyMap<String, String>()
    /**
     * RalnorioCustomDimensionsProvider overrides neither this nor discoveryTrackingParams, so both
     * give no dimensions there.
     */
    fun aboutMeTrackingParams(card: AboutMeRalnorio) = emptyMap<String, String>()
    fun discoveryTrackingParams(card: DiscoveryRalnorio) = emptyMap<String, String>()
}
