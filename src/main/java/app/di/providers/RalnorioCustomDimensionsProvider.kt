/*
 * Fills custom dimensions for lifestyles, lifestyle highlight and special similarity cards, while
 * about-me and discovery cards keep the interface's empty defaults. All three overrides put their
 * main value under "cd3".
 */
package app.di.providers

import format.textModeLabel
import format.yesNoLabel
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class RalnorioCustomDimensionsProvider(private val cD2TrackingParameterFactory: SimilarityTrackingParameterFactory) : RalnorioCustomDimensions {
    /**
     * Only the parameter's value is kept and its name is dropped. With
     * CD2TrackingParameterFactory, 4 chips of interests give "cd3" to "4_interests".
     */
    override fun lifestylesTrackingParams(card: LifestylesRalnorio): Map<String, String> {
        return mapOf("cd3" to cD2TrackingParameterFactory.createTrackingParameter(card.similarityChips.size, card.isSimilarityType).value)
    }

    override fun lifestyleHighlightTrackingParams(card: LifestyleHighlightRalnorio): Map<String, String> {
        // Text presence goes through textModeLabel and the similarity flag through yesNoLabel, so
        // these values match the strings those helpers produce.
        return mapOf(
            "cd3" to card.lifestyleItemName,
            "cd4" to card.isSimilarity.yesNoLabel,
            "cd6" to card.uiModel.hasText.textModeLabel
        )
    }

    /**
     * The card's trackingParam is passed unchanged as the only dimension.
     */
    override fun specialSimilarityTrackingParams(card: SpecialSimilarityRalnorio): Map<String, String> {
        return mapOf("cd3" to card.trackingParam)
    }
}
