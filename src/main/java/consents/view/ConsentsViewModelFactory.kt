/*
 * Builds a ConsentsViewModelImpl from the screen's source, optional sign-up data and a ready flag.
 */
package consents.view

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

interface ConsentsViewModelFactory {

    fun create(
        consentsSource: ConsentsSource,
        signupData: SignUpData?,
        ready: Boolean,
    ): ConsentsViewModelImpl
}
