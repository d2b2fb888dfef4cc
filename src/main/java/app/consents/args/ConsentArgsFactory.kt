/*
 * Contract for turning a consents source and optional sign-up data into a navigation argument
 * Bundle.
 */
package app.consents.args

import android.os.Bundle
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

interface ConsentArgsFactory {
    fun buildArgs(source: ConsentsSource, signUpData: SignUpData? = null, isSignUp: Boolean = true): Bundle
}
