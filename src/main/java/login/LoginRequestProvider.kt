package login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.action.LoginNavigationActions

/**
 * The directions the login screen's navigator follows: registration, the account-hold message,
 * the blocked-device dialog and the sensitive-data dialog.
 */
class LoginRequestProvider {
    fun provideRequest(): NavDirections = ActionOnlyNavDirections(R.id.registration_country_fragment)

    /** The account-hold message is shown by the login screen again: its own action. */
    fun provideMessageRequest(message: String): NavDirections = LoginNavigationActions.defaultAction()

    fun provideRequestById(blockedTimeMillis: Long): NavDirections = LoginNavigationActions.blockedDialogAction(blockedTimeMillis)

    fun provideRequestByName(message: String): NavDirections = LoginNavigationActions.sensitiveDataDeniedAction(message)
}
