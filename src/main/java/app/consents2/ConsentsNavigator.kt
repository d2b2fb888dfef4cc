/*
 * Opens ConsentsActivity from the given context through an explicit intent that carries no extras,
 * whenever the consents screen is requested.
 */
package app.consents2

import android.content.Context
import android.content.Intent
import app.consents.args.ConsentsActivityIntentFactory
import de.bravivan.impl.consents.view.activity.ConsentsActivity

class ConsentsNavigator : ConsentsActivityIntentFactory {
    override fun start(context: Context) {
        val content = Intent(context, ConsentsActivity::class.java)
        context.startActivity(content)
    }
}
