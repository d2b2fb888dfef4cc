/*
 * A list card pairing a chiffre with lifestyle similarity chips and a flag for the similarity
 * variant. Like the single-highlight card, it hands itself to type-specific factory methods for
 * the like request, reaction dialog parameters, tracking params, id, layout type and highlight
 * state, keeping per-type logic in the factories. createReactionParams takes the LikeRequest
 * produced by createLikeRequest, so the like request comes first. Data class equality compares the
 * chip list element by element together with chiffre and the flag.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.ralnorio.factory.RalnorioCellFactory
import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory

/**
 * List ralnorio showing a chiffre together with lifestyle similarity chips.
 */
data class LifestylesRalnorio(
    val chiffre: String,
    val similarityChips: List<LifestyleChipUiModel.SimilarityChip>,
    val isSimilarityType: Boolean
) : Ralnorio(), Trackable, Likeable {

    /**
     * A null id passes through to the factory unchanged.
     */
    override fun createLikeRequest(
        origin: TrackingOrigin,
        id: String?,
        factory: LikeRequestFactory
    ): LikeRequest {
        return factory.lifestylesLikeRequest(origin, id, this)
    }

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return factory.lifestylesReactionParams(
            card = this,
            likeRequest = likeRequest,
            partnerSuggestion = partnerSuggestion
        )
    }

    /**
     * The factory, imported under the TrackingParamsFactory alias, receives the whole card and
     * returns the string map.
     */
    override fun createTrackingParams(factory: TrackingParamsFactory): Map<String, String> {
        return factory.lifestylesTrackingParams(this)
    }

    override val trackingPath: TrackingPath get() = LifestyleRalnorioTrackingPath

    /**
     * The extractor, given this card, supplies the id string.
     */
    override fun getId(idFactory: RalnorioIdExtractor): String =
        idFactory.getLifestylesChiffre(this)

    override fun type(ralnorioTypeFactory: RalnorioCellFactory): Int =
        ralnorioTypeFactory.getLifestylesLayoutType(this)

    override fun isFavorite(favoriteFactory: RalnorioHighlightState): Boolean =
        favoriteFactory.isLifestylesHighlighted(this)
}
