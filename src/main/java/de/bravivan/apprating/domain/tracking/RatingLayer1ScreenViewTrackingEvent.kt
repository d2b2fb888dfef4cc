/*
 * Screen view of rating layer 1, where the screen name becomes the path. Unlike the layer's click
 * events, its category is fixed.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class RatingLayer1ScreenViewTrackingEvent(
    screenName: String,
    previousScreenName: String? = null,
    daysSinceInstallation: String? = null,
) : DwhEvent {
    override val category: String = "app_rating"
    override val subcategory: String = "rating_layer_1"
    override val action: String = "screen_view"
    override val path: String = screenName
    override val referrer: String? = previousScreenName
    /**
     * Stays null unless the caller passes the day count, already formatted as a string.
     */
    override val cd1: String? = daysSinceInstallation
}
