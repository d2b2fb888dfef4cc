/*
 * Builds an ACTION_SEND intent that lets a mail app compose a plain-text message to one given
 * address.
 */
package paywall.hybrid.webview

import android.content.Intent
import intent.BaseIntentFactory
import intent.IntentProvider
import intent.IntentUtils

class EmailIntentBuilder(intentProvider: IntentProvider, intentUtils: IntentUtils) : BaseIntentFactory(intentProvider, intentUtils) {

    private val mimeType = "text/plain"

    fun createEmailIntent(email: String): Intent {
        return intentProvider.createIntent(Intent.ACTION_SEND)
            .apply{
                type = mimeType
                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }
    }

}
