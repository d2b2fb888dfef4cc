/*
 * Injectable wrapper that produces the search gender navigation action for given sign-up data.
 */
package app.registration.mygender

import de.bravivan.contract.auth.domain.model.SignUpData

import javax.inject.Inject

class RegistrationSelectMyGenderNavigation @Inject constructor() {

    fun toSearchGenderAction(data: SignUpData) =
        RegistrationSelectMyGenderFragmentDirections.toSearchGender(data)
}
