/*
 * Creates the help dialog view model bound to a given email address.
 */
package deviceverification2

interface DeviceVerificationHelpViewModelFactory {

    fun create(email: String): DeviceVerificationHelpDialogViewModelImpl
}
