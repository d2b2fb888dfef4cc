/*
 * Tracking event for the invalid load-new button. Unlike its siblings, it sets the tracked path
 * from pathName and sends no state.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class InvalidLoadNewButtonClickEvent(
    val partnerId: String?,
    val pathName: String,
) : DwhEvent {
    override val category = "product_featured_profile"
    override val action = "click"
    override val targetId = "invalid_load_new_button"
    override val path: String = pathName
    override val cd1: String? = partnerId
}
