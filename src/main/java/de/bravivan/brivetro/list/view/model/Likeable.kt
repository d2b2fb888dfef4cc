/*
 * A likeable card first builds its like request from a factory, with a view identifier that may be
 * null. That request, together with the suggestion, then feeds createReactionParams, so the two
 * calls run in that order.
 */
package de.bravivan.brivetro.list.view.model

import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin

/**
 * A card the user can like; each card builds its own like request and reaction dialog.
 */
interface Likeable {
    fun createLikeRequest(
        origin: TrackingOrigin,
        uniqueViewIdentifier: String?,
        factory: LikeRequestFactory
    ): LikeRequest

    fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams
}
