/*
 * Builds an ACTION_VIEW intent whose data is the Telvivia deeplink parsed into a Uri, which lets
 * the system choose the app that opens it.
 */
package telvivia

import android.content.Intent
import intents.IntentProvider
import net.oblafen.UriHelper

class DefaultTelviviaIntentFactory(
    private val intentProvider: IntentProvider,
    private val uriParseWrapper: UriHelper
): TelviviaIntentFactory {

    override fun createTelviviaIntent(telviviaDeeplink: String): Intent = intentProvider
        .createIntent(Intent.ACTION_VIEW).apply {
            data = uriParseWrapper.parseUri(telviviaDeeplink)
        }
}
