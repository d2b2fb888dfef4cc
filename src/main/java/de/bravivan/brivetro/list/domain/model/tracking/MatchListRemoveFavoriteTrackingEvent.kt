/*
 * Mirrors the add-favorite object for removal, with the same path, category, action and location
 * parameter, so the two events differ only in subcategory, target id and Firebase event name.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object MatchListRemoveFavoriteTrackingEvent : DwhEvent, FirebaseEvent {

    override val additionalParameters: Map<String, String> =
        mapOf("location" to "partnerproposalList")
    override val path = "match_list_screen"
    override val category = "partner_actions"
    override val subcategory = "remove_favorite"
    override val action = "click"
    override val targetId = "button_remove_favorite"
    override val firebaseEventName = "removeFavorite"
}
