/*
 * Tracking event for viewing the featured profile screen. As a singleton, it carries no partner or
 * state.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object ValleZoViewEvent : DwhEvent {
    override val category = "product_featured_profile"
    override val action = "view"
    override val targetId = "product_featured_profile_screen"
}
