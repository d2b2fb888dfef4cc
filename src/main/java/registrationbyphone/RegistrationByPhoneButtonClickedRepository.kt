/*
 * Offers only a way to set the clicked flag, never to clear it.
 */
package registrationbyphone

/**
 * Remembers whether the user has used the registration-by-phone button.
 */
interface RegistrationByPhoneButtonClickedRepository {
    fun wasButtonClicked(): Boolean
    fun setButtonClicked()
}
