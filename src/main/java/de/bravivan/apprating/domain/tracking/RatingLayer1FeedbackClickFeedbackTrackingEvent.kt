/*
 * Tracking event for the feedback choice on the feedback-request step of rating layer 1. The
 * caller supplies the category.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class RatingLayer1FeedbackClickFeedbackTrackingEvent(
    category: String,
) : DwhEvent {
    override val category: String = category
    override val subcategory: String = "rating_layer_1"
    override val action: String = "click_feedback"
    override val path: String = "feedback_request_layer"
}
