/*
 * Models one card that shows a lifestyle similarity shared with a partner, holding its texts,
 * illustration URL, colors and a tracking value. Every behavior, from layout type and id to like,
 * reaction-dialog and tracking parameters, is handed to a factory argument that receives this card
 * itself, so the card holds no logic or mutable state. createReactionParams expects a LikeRequest,
 * such as the one createLikeRequest builds.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.SpecialSimilarityRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.Trackable
import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory
import app.ralnorio.factory.RalnorioCellFactory
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import theme.SupercardColor

/**
 * As a data class, equality and hashCode cover all seven properties, including the nested Colors
 * values.
 */
data class SpecialSimilarityRalnorio(
    val lifestyleId: Long,
    val partnerChiffre: String,
    val similarityText: String,
    val similarityTitle: String,
    val similarityIllustrationUrl: String,
    val colors: Colors,
    val trackingParam: String
) : Ralnorio(), Likeable, Trackable {
    override fun type(ralnorioTypeFactory: RalnorioCellFactory): Int =
        ralnorioTypeFactory.getSpecialSimilarityLayoutType(this)

    override fun getId(idFactory: RalnorioIdExtractor) =
        idFactory.getSpecialSimilarityPartnerChiffre(this)

    override fun isFavorite(favoriteFactory: RalnorioHighlightState) =
        favoriteFactory.isSpecialSimilarityHighlighted(this)

    /**
     * uniqueViewIdentifier may be null; it is passed unchanged to the factory along with origin
     * and this card.
     */
    override fun createLikeRequest(
        origin: TrackingOrigin,
        uniqueViewIdentifier: String?,
        factory: LikeRequestFactory
    ): LikeRequest = factory.specialSimilarityLikeRequest(
        origin,
        uniqueViewIdentifier,
        this
    )

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams = factory.specialSimilarityReactionParams(
        this,
        likeRequest,
        partnerSuggestion
    )

    override fun createTrackingParams(factory: TrackingParamsFactory): Map<String, String> =
        factory.specialSimilarityTrackingParams(this)

    /**
     * Every read returns the same shared object, so every card of this kind reports one tracking
     * path.
     */
    override val trackingPath: TrackingPath get() = SpecialSimilarityRalnorioTrackingPath

    /**
     * Both colors are nullable, so either one may be absent.
     */
    data class Colors(
        val titleColor: SupercardColor?,
        val similarityTextColor: SupercardColor?
    )
}
