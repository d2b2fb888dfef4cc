/*
 * Supplies the login navigation action by passing the message to
 * GlobalActionDialogs.sydeVelAction.
 */
package di.factory

import app.config.GlobalActionDialogs
import loginhandler.NavigationActionProvider

class ServiceConfig : NavigationActionProvider {
    override fun createNavigationAction(message: String) = GlobalActionDialogs.sydeVelAction(message)
}
