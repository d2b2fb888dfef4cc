/*
 * Builds a VIEW intent for the given uri addressed to DeeplinkActivity, using IntentProvider to
 * create the base intent. The class is the app's implementation of the deeplinking
 * DeeplinkIntentFactory contract.
 */
package deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import intent.IntentProvider
import de.bravivan.deeplinking.view.DeeplinkActivity

class DeeplinkIntentFactory(private val intentProvider: IntentProvider) :
    de.bravivan.deeplinking.DeeplinkIntentFactory {
    override fun createDeeplinkIntent(context: Context, uri: Uri) = intentProvider.createIntent(context, DeeplinkActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        data = uri
    }
}
