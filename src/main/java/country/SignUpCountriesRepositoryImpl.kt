/*
 * Builds the sign-up country list from a string-array resource. Each entry is split on
 * underscores, and the first two parts become the two SignUpCountry constructor arguments, in that
 * order.
 */
package country

import android.content.res.Resources
import de.bravivan.messenger.app.login.registration.country.domain.SignUpCountriesRepository
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import res.ArrayResources

class SignUpCountriesRepositoryImpl(
    private val resources: Resources
) : SignUpCountriesRepository {

    override fun getSignUpCountries(): List<SignUpCountry> {
        val countryArray = resources.getStringArray(ArrayResources.signUpCountries)
        val result = mutableListOf<SignUpCountry>()
        countryArray.forEach { item ->
            val pair = item.split("_")
            // An entry with no underscore yields one part and is skipped. Extra parts are dropped,
            // so "a_b_c" becomes ("a", "b").
            if (pair.size > 1) {
                result.add(
                    SignUpCountry(
                        pair[0],
                        pair[1]
                    )
                )
            }
        }
        return result
    }
}
