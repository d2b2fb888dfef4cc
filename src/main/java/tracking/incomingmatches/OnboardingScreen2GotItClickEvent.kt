/*
 * Singleton tracking event for a click on the got-it button of the second request-lists onboarding
 * screen.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object OnboardingScreen2GotItClickEvent : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "onboarding_screen_2"

    override val action = "click"

    override val targetId = "button_gotit"
}
