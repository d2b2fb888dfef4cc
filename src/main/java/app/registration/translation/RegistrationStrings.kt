/*
 * Holds the string resource id for the registration's no-connection message.
 */
package app.registration.translation

object RegistrationStrings {
    val registrationNoConnection: Int = R.string.registration_no_connection
}
