/*
 * Provides the Telvivia intent factory as a DefaultTelviviaIntentFactory built from the given
 * intent provider and URI helper.
 */
package app.paywall.module

import net.oblafen.UriHelper
import telvivia.DefaultTelviviaIntentFactory
import telvivia.TelviviaIntentFactory
import intents.IntentProvider

class TelviviaIntentModule {
    fun provideIntentFactory(
        intentProvider: IntentProvider,
        uriParseWrapper: UriHelper
    ): TelviviaIntentFactory = (
        DefaultTelviviaIntentFactory(
            intentProvider = intentProvider,
            uriParseWrapper = uriParseWrapper
        )
        )
}
