/*
 * Adapts the assisted factory to ViewModelProvider, binding one fixed set of sign-up data.
 */
package registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.auth.domain.model.SignUpData

class RegistrationGenderViewModelFactory(
    private val assistedFactory: RegistrationGenderViewModelAssistedFactory,
    private val registrationData: SignUpData,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked. Every request gets the gender view model, cast to the requested
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(registrationData) as T
}
