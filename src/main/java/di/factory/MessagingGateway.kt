package di.factory

import D2.u_2
import app.config.GlobalActionDialogs
import auth.verification.navigation.DeviceVerificationHelpNavigation
import deviceverification.DeviceVerificationActionProvider

/**
 * Supplies device-verification actions by delegating each lookup to the shared dialog and
 * help-navigation helpers.
 */
class MessagingGateway : DeviceVerificationActionProvider {
    override fun actionForId(id: Long): u_2 = GlobalActionDialogs.actionForId(id)

    /**
     * The email argument goes to the help navigation, not to the global dialogs.
     */
    override fun actionForUrl(email: String): u_2 = DeviceVerificationHelpNavigation.helpForEmail(email)

    override fun actionForToken(message: String): u_2 = GlobalActionDialogs.actionForToken(message)
}
