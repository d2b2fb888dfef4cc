/*
 * List item holding one user's about-me statement and quote colour. Every query, from id and
 * layout type to highlight state, tracking params, like request and reaction-dialog params, is
 * answered by calling an about-me-specific method on the passed collaborator with this instance.
 * The collaborators can then choose behaviour per item kind without casting. As a data class, two
 * items with the same statement, user and colour compare equal.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import androidx.compose.ui.graphics.Color
import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory
import app.ralnorio.factory.RalnorioCellFactory
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId
import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import de.bravivan.brivetro.list.view.model.AboutMeTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable

data class AboutMeRalnorio(
    val aboutMeStatement: String,
    val userId: UserId,
    val quoteColor: Color,
) : Ralnorio(), Likeable, Trackable {

    override fun getId(idFactory: RalnorioIdExtractor) = idFactory.getAboutMeUserId(this)

    override fun type(ralnorioTypeFactory: RalnorioCellFactory) = ralnorioTypeFactory.getAboutMeLayoutType(this)

    override fun isFavorite(favoriteFactory: RalnorioHighlightState) = favoriteFactory.isAboutMeHighlighted(this)

    override fun createTrackingParams(factory: TrackingParamsFactory) = factory.aboutMeTrackingParams(this)

    /**
     * The origin and nullable source are passed through unchanged, and the factory combines them
     * with this item.
     */
    override fun createLikeRequest(origin: TrackingOrigin, source: String?, factory: LikeRequestFactory) = factory.aboutMeLikeRequest(origin, source, this)

    override fun createReactionParams(factory: ReactionDialogParamsMapper, likeRequest: LikeRequest, partnerSuggestion: PartnerSuggestion): ReactionDialogParams =
        factory.aboutMeReactionParams(this, likeRequest, partnerSuggestion)

    /**
     * The getter returns the shared singleton path on every access.
     */
    override val trackingPath: TrackingPath
        get() = AboutMeTrackingPath
}
