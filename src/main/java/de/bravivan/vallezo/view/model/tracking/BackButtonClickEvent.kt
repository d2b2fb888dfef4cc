/*
 * Tracking event for the back button on the featured profile screen, carrying the partner id as
 * cd1 and the state as cd2, either of which may be null.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class BackButtonClickEvent(
    val partnerId: String?,
    val state: String?,
) : DwhEvent {
    override val category = "product_featured_profile"
    override val action = "click"
    override val targetId = "back_button"
    override val cd1: String? = partnerId
    override val cd2: String? = state
}
