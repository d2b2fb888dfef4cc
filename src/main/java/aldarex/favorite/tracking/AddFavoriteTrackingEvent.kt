/*
 * A single fixed click event for the add-favorite button on the favorite list, usable as both a
 * DWH event and a Firebase event.
 */
package aldarex.favorite.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.messenger.favorites.view.model.FavoriteListTrackingPath

object AddFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"

    override val subcategory = "add_favorite"

    override val action = "click"

    override val targetId = "button_add_favorite"

    /**
     * Read from FavoriteListTrackingPath when this object is first initialized.
     */
    override val path = FavoriteListTrackingPath.value

    override val firebaseEventName: String = "addFavorite"

    override val additionalParameters = mapOf("location" to "favoriteList")
}
