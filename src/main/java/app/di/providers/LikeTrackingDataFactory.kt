/*
 * Builds LikeTrackingData for liked cards, with one public builder per card type and a fixed
 * LikeElementType for each. Every builder ends in the one private constructor call. Lifestyles
 * cards get their item string from SimilaritiesTrackingValueFactory, so it has the same count_kind
 * form that CD2TrackingParameterFactory uses.
 */
package app.di.providers

import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class LikeTrackingDataFactory(private val similaritiesTrackingValueFactory: SimilaritiesTrackingValueFactory) {

    private fun createLikeTrackingData(
        origin: TrackingOrigin,
        trackingType: LikeElementType,
        item: String?,
        isSimilarity: Boolean?,
        hasText: Boolean?,
        sourceId: String?
    ) = LikeTrackingData(origin, trackingType, item, isSimilarity, hasText, sourceId)

    /**
     * The card parameter is not read, and item, similarity flag and text flag are all passed as
     * null.
     */
    fun aboutMeLikeTrackingData(origin: TrackingOrigin, sourceId: String?, card: AboutMeRalnorio) =
        createLikeTrackingData(origin, LikeElementType.ABOUT_ME_STATEMENT, null, null, null, sourceId)

    fun lifestyleHighlightLikeTrackingData(origin: TrackingOrigin, sourceId: String?, card: LifestyleHighlightRalnorio) =
        createLikeTrackingData(
            origin,
            LikeElementType.LIFESTYLE_HIGHLIGHT,
            card.lifestyleItemName,
            card.isSimilarity,
            card.uiModel.hasText,
            sourceId
        )

    /**
     * The item is the chip count plus kind, so 2 chips with isSimilarityType false give
     * "2_interests". The similarity and text flags stay null.
     */
    fun lifestylesLikeTrackingData(origin: TrackingOrigin, sourceId: String?, card: LifestylesRalnorio): LikeTrackingData {
        val item = similaritiesTrackingValueFactory.toTrackingValue(card.similarityChips.size, card.isSimilarityType)
        return createLikeTrackingData(origin, LikeElementType.SIMILARITIES, item, null, null, sourceId)
    }

    /**
     * Similarity is always recorded as true here, and the card's trackingParam is used unchanged
     * as the item.
     */
    fun specialSimilarityLikeTrackingData(origin: TrackingOrigin, sourceId: String?, card: SpecialSimilarityRalnorio): LikeTrackingData {
        return createLikeTrackingData(origin, LikeElementType.SIMILARITY, card.trackingParam, true, null, sourceId)
    }
}
