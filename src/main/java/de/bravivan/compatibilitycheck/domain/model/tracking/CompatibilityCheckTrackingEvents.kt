/*
 * Tracking events of the compatibility check, all sent in the category compatibility_check and
 * told apart by action: cancel, view and feedback. Each takes the partner's id as targetId. The
 * feedback event leaves its three custom dimensions to the caller, which fills them with the
 * answer, the finding and the page index.
 */
package de.bravivan.compatibilitycheck.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The check was left while it was still loading.
 */
data class CancelCompatibilityCheckTrackingEvent(override val targetId: String) : DwhEvent {
    override val category: String = "compatibility_check"
    override val action: String = "cancel"
}

/**
 * The last result page was reached.
 */
data class EndOfSliderCompatibilityCheckTrackingEvent(override val targetId: String) : DwhEvent {
    override val category: String = "compatibility_check"
    override val action: String = "view"
    override val cd1: String = "end_of_slider"
}

/**
 * Feedback on one finding; cd2 carries the finding as JSON.
 */
data class CompatibilityCheckItemFeedbackTrackingEvent(
    override val targetId: String,
    override val cd1: String,
    override val cd2: String,
    override val cd3: String
) : DwhEvent {
    override val category: String = "compatibility_check"
    override val action: String = "feedback"
}
