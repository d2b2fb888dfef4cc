/*
 * A fixed tracking event for a click on the profile completeness confirmation onboarding layer.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object AlraBexConfirmationClickEvent : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "profile_completeness_confirmation"
    override val action = "click"
}
