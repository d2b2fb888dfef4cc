/*
 * Navigation requests from the consent screen; each one carries the source the screen was opened
 * for.
 */
package de.bravivan.impl.consents.view.model

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

sealed interface ConsentsNavigationEvent {
    /** On to the screen that follows the consents for [source]. */
    data class NavigateToNextScreen(val source: ConsentsSource, val signUpData: SignUpData?) : ConsentsNavigationEvent

    /**
     * Sent to go back or close; it carries the source but no sign-up data.
     */
    data class NavigateBackOrClose(val source: ConsentsSource) : ConsentsNavigationEvent
}
