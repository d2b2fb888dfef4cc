/*
 * Navigates to the email step, yielding that step's view model.
 */
package registration3

import de.bravivan.contract.auth.domain.model.SignUpData

internal interface RegistrationNavigationActions {
    fun toRegistrationEmail(signUpData: SignUpData): RegistrationEmailViewModelImpl
}
