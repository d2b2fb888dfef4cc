/*
 * Maps device verification actions to navigation directions: an id goes to the blocked dialog, an
 * email to the help dialog, and a message to the sensitive-data-denied dialog.
 */
package di.factory

import androidx.navigation.NavDirections
import app.config.GlobalActionDialogs
import auth.verification.navigation.DeviceVerificationHelpNavigation
import deviceverification.DeviceVerificationActionProvider

class MessagingGateway : DeviceVerificationActionProvider {
    override fun actionForId(id: Long): NavDirections = GlobalActionDialogs.blockedDialogAction(id)

    override fun actionForUrl(email: String): NavDirections = DeviceVerificationHelpNavigation.createActionToHelpDialog(email)

    override fun actionForToken(message: String): NavDirections = GlobalActionDialogs.sensitiveDataUsageDeniedAction(message)
}
