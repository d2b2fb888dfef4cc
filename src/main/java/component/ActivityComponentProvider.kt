/*
 * Gets the login component from the Application. The Application must implement
 * LoginComponentProvider; otherwise the cast throws ClassCastException.
 */
package component

import android.content.Context
import de.bravivan.messenger.app.login.mail.LoginComponent
import de.bravivan.messenger.app.login.mail.LoginComponentProvider

/**
 * The component of the login host's dialogs, which the Application hands out.
 */
object ActivityComponentProvider {
    fun from(context: Context): LoginComponent =
        (context.applicationContext as LoginComponentProvider).getLoginComponent()
}
