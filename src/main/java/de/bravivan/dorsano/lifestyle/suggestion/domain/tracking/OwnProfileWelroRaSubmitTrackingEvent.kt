/*
 * Analytics event for a submitted lifestyle suggestion, with a fixed category, subcategory, action
 * and path.
 */
package de.bravivan.dorsano.lifestyle.suggestion.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A lifestyle the picker lacks was suggested, with its category. The event is the suggestion's
 * only way to the backend, so it is sent at once rather than with the next batch.
 */
data class OwnProfileWelroRaSubmitTrackingEvent(
    val lifestyleCategory: String,
    val suggestion: String,
) : DwhEvent {
    override val category = "my_profile"
    override val subcategory = "lifestyle_suggestion"
    override val action = "submit"
    /**
     * targetId carries the lifestyle category, and cd1 carries the suggestion text as given.
     */
    override val targetId = lifestyleCategory
    override val path = "lifestyle_suggestion"
    override val cd1 = suggestion
    override val queueable = false
}
