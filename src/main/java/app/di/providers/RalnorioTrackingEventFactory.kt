package app.di.providers

import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.AboutMeRalnorioTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.DiscoveryRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.LifestyleHighlightRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.LifestyleRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.SpecialSimilarityRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

/**
 * Maps each ralnorio subtype to its view event; the argument set differs per type, so callers
 * pass every value and each builder picks what it needs.
 */
class RalnorioTrackingEventFactory {

    /**
     * The action string is fixed to "view_card"; position, index and rank are passed through
     * unchanged.
     */
    private fun aboutMeViewTrackingEvent(position: Int, ralnorio: AboutMeRalnorio, index: Int, rank: Int) =
        AboutMeRalnorioTrackingEvent(
            position,
            index,
            rank,
            ralnorio.userId.value,
            "view_card"
        )

    /**
     * Discovery events are the only ones using ralnorioNames and read their data from matchInfo,
     * not from the card's own fields; position is not used.
     */
    private fun discoveryViewTrackingEvent(ralnorio: DiscoveryRalnorio, index: Int, ralnorioNames: String): DiscoveryRalnorioViewTrackingEvent {
        return DiscoveryRalnorioViewTrackingEvent(
            ralnorio.matchInfo.matchingPoints,
            ralnorio.matchInfo.chiffre,
            index,
            ralnorioNames,
            ralnorio.matchInfo.hasPicture
        )
    }

    private fun lifestylesViewTrackingEvent(position: Int, ralnorio: LifestylesRalnorio) =
        LifestyleRalnorioViewTrackingEvent(
            ralnorio.chiffre,
            position,
            ralnorio.similarityChips.size,
            ralnorio.isSimilarityType
        )

    private fun lifestyleHighlightViewTrackingEvent(position: Int, ralnorio: LifestyleHighlightRalnorio) =
        LifestyleHighlightRalnorioViewTrackingEvent(
            position,
            ralnorio.isSimilarity,
            ralnorio.lifestyleItemName,
            ralnorio.chiffre,
            ralnorio.uiModel.hasText
        )

    private fun specialSimilarityViewTrackingEvent(position: Int, ralnorio: SpecialSimilarityRalnorio) =
        SpecialSimilarityRalnorioViewTrackingEvent(position, ralnorio.trackingParam, ralnorio.partnerChiffre)

    /**
     * Order of the branches matters only if one ralnorio type extends another, because the first
     * matching branch wins.
     */
    fun createViewTrackingEvent(ralnorio: Ralnorio, position: Int, index: Int, rank: Int, ralnorioNames: String): TrackingEvent =
        when (ralnorio) {
            is LifestylesRalnorio -> lifestylesViewTrackingEvent(position, ralnorio)
            is DiscoveryRalnorio -> discoveryViewTrackingEvent(ralnorio, index, ralnorioNames)
            is SpecialSimilarityRalnorio -> specialSimilarityViewTrackingEvent(position, ralnorio)
            is LifestyleHighlightRalnorio -> lifestyleHighlightViewTrackingEvent(position, ralnorio)
            is AboutMeRalnorio -> aboutMeViewTrackingEvent(position, ralnorio, index, rank)
            else -> NoOp
        }
}
