/*
 * Copies sign-up data field by field into the email sign-up request and maps the optional user
 * intent through the injected mapper.
 */
package registration.intent

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData
import de.bravivan.messenger.registration.data.model.UserIntentData
import mapper.Mapper

class EmailSignUpRequestMapper(private val userIntentMapper: Mapper<UserIntent, UserIntentData>) :
    Mapper<SignUpData, EmailSignUpRequestData> {

    override fun map(from: SignUpData): EmailSignUpRequestData {

        // The password is carried over. A null user intent stays null, because the mapper runs
        // only inside let when a value is present.
        return EmailSignUpRequestData(
            country = from.country,
            language = from.language,
            mysex = from.mysex,
            essex = from.essex,
            searchGenders = from.searchGenders,
            promotionCode = from.promotionCode,
            email = from.email,
            quameTra = from.quameTra,
            showGenderInProfile = from.showGenderInProfile,
            password = from.password,
            userIntent = from.userIntent?.let { userIntentMapper.map(it) },
        )
    }

}
