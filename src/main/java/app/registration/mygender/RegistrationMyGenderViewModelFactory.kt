/*
 * ViewModelProvider factory that hands its stored sign-up data to the assisted factory when the
 * gender selection view model is requested.
 */
package app.registration.mygender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.bravivan.contract.auth.domain.model.SignUpData

class RegistrationMyGenderViewModelFactory(
    private val assistedFactory: RegistrationMyGenderViewModelAssistedFactory,
    private val signUpData: SignUpData
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class object, so asking for the Impl class or any other class throws.
        return when (modelClass) {
            RegistrationSelectMyGenderViewModel::class.java -> assistedFactory.create(signUpData)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
        } as T
    }
}
