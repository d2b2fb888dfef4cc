/*
 * Reads the login component from the application context, which must implement
 * LoginComponentProvider or the cast throws ClassCastException.
 */
package di

import android.content.Context
import de.bravivan.messenger.app.login.mail.LoginComponent
import de.bravivan.messenger.app.login.mail.LoginComponentProvider

/** The component of the login host's registration steps, which the Application hands out. */
object AppComponentProvider {
    fun from(context: Context): LoginComponent =
        (context.applicationContext as LoginComponentProvider).getLoginComponent()
}
