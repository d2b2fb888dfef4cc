/*
 * Copies a sign-up country's country and language onto a new SignUpData and leaves its other
 * fields as its no-argument constructor set them.
 */
package registration5

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import mapper.Mapper

class SignUpCountryToDataMapper : Mapper<SignUpCountry, SignUpData> {
    override fun map(from: SignUpCountry): SignUpData {
        val signUpData = SignUpData()
        signUpData.country = from.country
        signUpData.language = from.language
        return signUpData
    }
}
