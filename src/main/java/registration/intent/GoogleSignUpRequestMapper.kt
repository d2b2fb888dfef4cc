/*
 * Builds the Google sign-up request from sign-up data with the same fields as the email request,
 * except that the Google ID token takes the place of the password.
 */
package registration.intent

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData
import de.bravivan.messenger.registration.data.model.UserIntentData
import mapper.Mapper

class GoogleSignUpRequestMapper(private val userIntentMapper: Mapper<UserIntent, UserIntentData>) :
    Mapper<SignUpData, GoogleSignUpRequestData> {
    /**
     * A null user intent is passed on as null without calling the mapper.
     */
    override fun map(from: SignUpData) = GoogleSignUpRequestData(
        country = from.country,
        language = from.language,
        mysex = from.mysex,
        essex = from.essex,
        searchGenders = from.searchGenders,
        promotionCode = from.promotionCode,
        email = from.email,
        quameTra = from.quameTra,
        showGenderInProfile = from.showGenderInProfile,
        googleIdToken = from.googleIdToken,
        userIntent = from.userIntent?.let { userIntentMapper.map(it) }
    )
}
