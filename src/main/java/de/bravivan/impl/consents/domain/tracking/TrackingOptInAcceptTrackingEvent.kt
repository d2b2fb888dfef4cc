/*
 * Fixed event sent when the consent layer's accept-all button is tapped. It is one shared instance
 * whose values never change.
 */
package de.bravivan.impl.consents.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object TrackingOptInAcceptTrackingEvent : DwhEvent {
    override val category = "tracking_opt_in"
    override val subcategory = "consent_layer"
    override val action = "click"
    override val targetId = "button_accept_all"
    override val path = "consent_layer"
}
