/*
 * Defines the Firebase events for a partner's photo gallery and for favourites. The gallery events
 * carry fixed names. The favourite and message-quality error events report the given tracking
 * path's value as their type.
 */
package tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * The member swiped to the photo at index in a partner's gallery.
 */
data class PageSwapped(val index: Int) : FirebaseEvent {
    override val firebaseEventName: String = "partner_gallery_page_swapped"
    /**
     * The zero-based index is sent one-based: index 0 goes out as position "1", and index 3 as
     * "4".
     */
    override val additionalParameters: Map<String, String> = mapOf("position" to (index + 1).toString())
}

data object RealtimeBadgeClicked : FirebaseEvent {
    override val firebaseEventName: String = "partner_gallery_realtime_badge_click"
}

data object UpgradeSubscriptionRequested : FirebaseEvent {
    override val firebaseEventName: String = "partner_gallery_upgrade_subscription"
}

data class FavoriteAddedTrackingEvent(val path: TrackingPath) : FirebaseEvent {
    override val firebaseEventName: String = "favorite_added"
    /**
     * The type is read once, at construction, from the path's value.
     */
    override val type: String = path.value
}

data class FavoriteRemovedTrackingEvent(val path: TrackingPath) : FirebaseEvent {
    override val firebaseEventName: String = "favorite_removed"
    override val type: String = path.value
}

/**
 * A like from a featured profile after registration was refused by the message-quality check.
 */
data class ObneRelBelteRiaErrorTrackingEvent(val path: TrackingPath) : FirebaseEvent {
    override val firebaseEventName: String = "featured_profile_message_quality_error"
    override val type: String = path.value
}
