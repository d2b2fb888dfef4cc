/*
 * Singleton tracking event for a click on the next button of the first request-lists onboarding
 * screen.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object OnboardingScreen1NextClickEvent : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "onboarding_screen_1"

    override val action = "click"

    override val targetId = "button_next"
}
