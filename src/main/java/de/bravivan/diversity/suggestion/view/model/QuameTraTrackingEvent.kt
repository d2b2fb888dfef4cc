/*
 * Tracking event of the gender attribute screens.
 */
package de.bravivan.diversity.suggestion.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * An event of the gender attribute screens; the category names where the user came from.
 */
data class QuameTraTrackingEvent(
    override val action: String,
    val label: String? = null,
    override val category: String
) : DwhEvent {
    /**
     * Mirrors label, so it is null when no label is given.
     */
    override val targetId: String? = label
}
