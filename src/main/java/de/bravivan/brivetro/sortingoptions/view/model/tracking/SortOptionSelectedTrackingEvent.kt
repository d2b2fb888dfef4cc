/*
 * Tracking event made per selection; category, subcategory, action and target are fixed, and only
 * cd1 carries the chosen key.
 */
package de.bravivan.brivetro.sortingoptions.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A sort option chosen in the dialog; the option key is sent as cd1.
 */
data class SortOptionSelectedTrackingEvent(val key: String) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "sorting"
    override val action = "select"
    override val targetId = "sort_option"
    override val cd1: String = key
}
