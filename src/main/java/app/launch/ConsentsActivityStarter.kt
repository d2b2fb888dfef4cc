/*
 * Starts the consents activity by its fully qualified class name, so this code needs no
 * compile-time reference to that class; an unknown name makes startActivity throw.
 */
package app.launch

import android.content.Context
import android.content.Intent
import app.consents.args.ConsentsActivityIntentFactory

/**
 * Opens the consents screen.
 */
class ConsentsActivityStarter : ConsentsActivityIntentFactory {
    override fun start(context: Context) {
        context.startActivity(Intent().setClassName(context, "de.bravivan.impl.consents.view.activity.ConsentsActivity"))
    }
}
