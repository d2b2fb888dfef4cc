package de.bravivan.messenger.registration.data.model

/**
 * The fields every sign-up body carries, whatever the sign-up method.
 */
interface SignUpRequestData {
    val country: String
    val language: String
    val mysex: String
    val essex: String
    val searchGenders: List<String>
    val promotionCode: String?
    val email: String
    val quameTra: String?
    val showGenderInProfile: Boolean
    val userIntent: UserIntentData?
}
