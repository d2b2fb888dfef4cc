/*
 * Every forward event carries the SignUpData, so the next step gets what was entered so far.
 * NavigateBack is a single object that carries nothing. The data classes compare by their
 * SignUpData.
 */
package splash.navigation

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Where a sign-up step goes next, with the sign-up data entered so far.
 */
sealed interface NavigationEvent {
    data object NavigateBack : NavigationEvent

    /** The user has not answered the consents yet. */
    data class NavigateToConsents(val signUpData: SignUpData) : NavigationEvent

    /** On to the sign-up method choice, with Google offered. */
    data class NavigateToRegistration(val signUpData: SignUpData) : NavigationEvent

    /** On to the regular e-mail sign-up. */
    data class Skip(val signUpData: SignUpData) : NavigationEvent
}
