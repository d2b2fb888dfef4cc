/*
 * Builds a GardaLixViewModel for a sign-up flow from the given SignUpData.
 */
package app.authentication.signup

import app.registration.intent.GardaLixViewModel
import de.bravivan.contract.auth.domain.model.SignUpData

fun interface SignUpFlowFactory {
    fun createSignUpFlow(signUpData: SignUpData): GardaLixViewModel
}
