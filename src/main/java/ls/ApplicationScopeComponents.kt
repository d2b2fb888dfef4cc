package ls

import android.content.Context
import de.bravivan.messenger.app.MessengerApp

/** The application graph of the app that [context] belongs to. */
fun getApplicationScopeComponent(context: Context): ApplicationScopeComponent =
    (context.applicationContext as MessengerApp).applicationScopeComponent
