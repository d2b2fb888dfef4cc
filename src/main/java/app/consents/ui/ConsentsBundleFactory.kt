/*
 * Packs the consent screen's source, optional sign-up data and back-navigation flag into a Bundle
 * by way of the fragment's argument class.
 */
package app.consents.ui

import android.os.Bundle
import app.consents.args.ConsentArgsFactory
import consents.view.ConsentsFragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

class ConsentsBundleFactory : ConsentArgsFactory {
    override fun buildArgs(
        source: ConsentsSource,
        signUpData: SignUpData?,
        isBackAllowed: Boolean
    ): Bundle = ConsentsFragmentArgs(source, signUpData, isBackAllowed).toBundle()
}
