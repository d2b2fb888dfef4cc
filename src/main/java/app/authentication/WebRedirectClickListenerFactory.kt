/*
 * Creates one WebRedirectClickListener per dialog. It hands over the shared dependencies and then
 * sets type and context, since the listener takes those only through setters.
 */
package app.authentication

import android.content.Context
import net.oblafen.UriHelper
import intents.IntentProvider
import app.tracking2.TrackingService

class WebRedirectClickListenerFactory(
    private val authenticationTypeTrackingEventFactory: AuthenticationTypeTrackingEventFactory,
    private val entryPointUrlFactory: EntryPointUrlFactory,
    private val intentProvider: IntentProvider,
    private val trackingService: TrackingService,
    private val uriParseWrapper: UriHelper,
) {
    fun create(authenticationType: AuthenticationType, context: Context): WebRedirectClickListener {
        return WebRedirectClickListener(
            entryPointUrlFactory,
            intentProvider,
            trackingService,
            uriParseWrapper,
            authenticationTypeTrackingEventFactory
        ).apply {
            // Both setters run before the listener is returned, so a listener from this path never
            // clicks with unset state.
            setAuthenticationType(authenticationType)
            setContext(context)
        }
    }
}
