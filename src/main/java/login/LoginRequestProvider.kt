/*
 * Builds the navigation directions the login screen follows; each call returns a new direction
 * object.
 */
package login

import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.bravivan.messenger.app.sydevel.view.SydeVelDialogFragment
import navigation.action.LoginNavigationActions

/**
 * The directions the login screen's navigator follows: registration, the account-hold message,
 * the blocked-device dialog and the sensitive-data dialog.
 */
class LoginRequestProvider {
    /**
     * An action-only direction with no arguments, pointing at the registration country screen.
     */
    fun provideRequest(): NavDirections = ActionOnlyNavDirections(R.id.registration_country_fragment)

    /** The account-hold message opens the "use the other app" dialog (from the e-mail form or the login choice). */
    fun provideMessageRequest(message: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_global_sydeVelDialog
        // The message is put in the bundle under the dialog fragment's ARG_MESSAGE key.
        override val arguments: Bundle = bundleOf(SydeVelDialogFragment.ARG_MESSAGE to message)
    }

    /**
     * Passes the blocked time, in milliseconds, on to the direction of the blocked-device dialog.
     */
    fun provideRequestById(blockedTimeMillis: Long): NavDirections = LoginNavigationActions.blockedDialogAction(blockedTimeMillis)

    fun provideRequestByName(message: String): NavDirections = LoginNavigationActions.sensitiveDataDeniedAction(message)
}
