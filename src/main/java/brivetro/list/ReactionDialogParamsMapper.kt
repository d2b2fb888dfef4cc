/*
 * Turns a liked card, its LikeRequest and the PartnerSuggestion into the matching
 * ReactionDialogParams variant. Every builder maps the request's trackingData through the injected
 * LikeTrackingDataMapper, sets isLiked to false, and takes isUnlockedByMe from the suggestion. A
 * null displayName on the suggestion becomes an empty string, so the dialog never receives a null
 * name.
 */
package brivetro.list

import app.mapper.LikeTrackingDataMapper
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.reaction.view.model.SimilarityChipData
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class ReactionDialogParamsMapper(
    private val likeTrackingDataToReactionDialogParamsTrackingDataMapper: LikeTrackingDataMapper
) {

    /**
     * Takes the chiffre from the suggestion and sets the dialog answer to the card's
     * aboutMeStatement.
     */
    fun aboutMeReactionParams(
        card: AboutMeRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return ReactionDialogParams.AboutMeReaction(
            chiffre = partnerSuggestion.chiffre,
            displayName = partnerSuggestion.displayName ?: "",
            isUnlockedByMe = partnerSuggestion.isUnlockedByMe,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            isLiked = false,
            answer = card.aboutMeStatement
        )
    }

    /**
     * Takes the chiffre from the card rather than from the suggestion, and fills the remaining
     * dialog fields from the card's lifestyleId and uiModel.
     */
    fun lifestyleHighlightReactionParams(
        card: LifestyleHighlightRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        // lifestyleId is converted with toInt, a null uiModel text becomes an empty subtitle, and
        // identifierColor receives the name of uiModel.colors as a string.
        return ReactionDialogParams.LifestyleHighlightReaction(
            chiffre = card.chiffre,
            displayName = partnerSuggestion.displayName ?: "",
            isUnlockedByMe = partnerSuggestion.isUnlockedByMe,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            isLiked = false,
            identifier = card.lifestyleId.toInt(),
            title = card.uiModel.label,
            subtitle = card.uiModel.text ?: "",
            lifestyleIconResId = card.uiModel.lifestyleIconResId,
            isSimilarity = card.uiModel.isSimilarity,
            identifierColor = card.uiModel.colors.name
        )
    }

    /**
     * Takes the chiffre from the suggestion and lists every chip of the card, so an empty chip
     * list gives an empty list.
     */
    fun lifestylesReactionParams(
        card: LifestylesRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return ReactionDialogParams.SimilaritiesReaction(
            chiffre = partnerSuggestion.chiffre,
            displayName = partnerSuggestion.displayName ?: "",
            isUnlockedByMe = partnerSuggestion.isUnlockedByMe,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            isLiked = false,
            similarityChips = card.similarityChips.map {
                // Each chip is copied field for field, in order, with its lifestyleIconResId
                // passed as icon.
                SimilarityChipData(
                    identifier = it.identifier,
                    label = it.label,
                    icon = it.lifestyleIconResId,
                    isSimilarity = it.isSimilarity,
                    color = it.color,
                    backgroundColor = it.backgroundColor,
                    trackingId = it.trackingId
                )
            }
        )
    }

    /**
     * Takes the chiffre from the card's partnerChiffre and copies its similarity title, text and
     * illustration URL.
     */
    fun specialSimilarityReactionParams(
        card: SpecialSimilarityRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        // A missing title or text color becomes an empty string instead of null.
        return ReactionDialogParams.SpecialSimilarityReaction(
            chiffre = card.partnerChiffre,
            displayName = partnerSuggestion.displayName ?: "",
            isUnlockedByMe = partnerSuggestion.isUnlockedByMe,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            isLiked = false,
            similarityTitle = card.similarityTitle,
            similarityText = card.similarityText,
            similarityIllustrationUrl = card.similarityIllustrationUrl,
            titleColor = card.colors.titleColor?.value ?: "",
            similarityTextColor = card.colors.similarityTextColor?.value ?: ""
        )
    }
}
