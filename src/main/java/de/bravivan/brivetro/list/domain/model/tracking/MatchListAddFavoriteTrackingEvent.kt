/*
 * A single object with only fixed values records a favorite being added from the match list,
 * serving as both a DwhEvent and a FirebaseEvent, with a location parameter sent alongside.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object MatchListAddFavoriteTrackingEvent : DwhEvent, FirebaseEvent {

    override val additionalParameters: Map<String, String> =
        mapOf("location" to "partnerproposalList")
    override val path = "match_list_screen"
    override val category = "partner_actions"
    override val subcategory = "add_favorite"
    override val action = "click"
    override val targetId = "button_add_favorite"
    override val firebaseEventName = "addFavorite"
}
