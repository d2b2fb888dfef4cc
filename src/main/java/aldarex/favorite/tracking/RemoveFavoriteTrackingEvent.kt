/*
 * A single fixed click event for the remove-favorite button on the favorite list, usable as both a
 * DWH event and a Firebase event.
 */
package aldarex.favorite.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.messenger.favorites.view.model.FavoriteListTrackingPath

object RemoveFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"

    override val subcategory = "remove_favorite"

    override val action = "click"

    override val targetId = "button_remove_favorite"

    override val path = FavoriteListTrackingPath.value

    override val firebaseEventName: String = "removeFavorite"

    /**
     * Same location as the add event, so the two differ only in subcategory, targetId and Firebase
     * event name.
     */
    override val additionalParameters = mapOf("location" to "favoriteList")
}
