/*
 * A list card pairing a chiffre with one highlighted lifestyle, identified by lifestyleId and
 * lifestyleItemName and rendered from uiModel. Each behaviour is delegated by passing the card
 * itself to a type-specific method on a supplied factory, so the factories pick per-card logic
 * without type checks. createReactionParams needs the LikeRequest that createLikeRequest returns,
 * so callers build the like request first. As a data class, equality covers all four constructor
 * properties, so two cards with the same chiffre but a different uiModel are unequal.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioUiModel
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable
import app.ralnorio.factory.RalnorioCellFactory
import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory

/**
 * List ralnorio showing a chiffre together with a highlighted lifestyle.
 */
data class LifestyleHighlightRalnorio(
    val lifestyleId: Long,
    val chiffre: String,
    val lifestyleItemName: String,
    val uiModel: LifestyleHighlightRalnorioUiModel
) : Ralnorio(), Trackable, Likeable {

    /**
     * The id argument reaches the factory unchanged, including null, and the factory gets this
     * card to read its fields.
     */
    override fun createLikeRequest(
        origin: TrackingOrigin,
        id: String?,
        factory: LikeRequestFactory
    ): LikeRequest {
        return factory.lifestyleHighlightLikeRequest(origin, id, this)
    }

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        // Named arguments tie card, like request and suggestion to the right mapper parameters.
        return factory.lifestyleHighlightReactionParams(
            card = this,
            likeRequest = likeRequest,
            partnerSuggestion = partnerSuggestion
        )
    }

    override fun createTrackingParams(factory: TrackingParamsFactory): Map<String, String> {
        return factory.lifestyleHighlightTrackingParams(this)
    }

    /**
     * A getter that hands back the same shared path object on every access instead of a
     * per-instance value.
     */
    override val trackingPath: TrackingPath get() = LifestyleHighlightRalnorioTrackingPath

    override fun getId(idFactory: RalnorioIdExtractor): String =
        idFactory.getLifestyleHighlightChiffre(this)

    override fun type(ralnorioTypeFactory: RalnorioCellFactory): Int =
        ralnorioTypeFactory.getLifestyleHighlightLayoutType(this)

    override fun isFavorite(favoriteFactory: RalnorioHighlightState): Boolean =
        favoriteFactory.isLifestyleHighlightHighlighted(this)

    /**
     * Read through from uiModel on each access, so it cannot drift from the model; declared in the
     * body, it adds nothing to equality.
     */
    val isSimilarity: Boolean get() = uiModel.isSimilarity
}
