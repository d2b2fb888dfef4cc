/*
 * A dialog button listener that tracks a redirect event and starts an ACTION_VIEW intent for its
 * type's entry point URL. Type and context come through setters after construction, and
 * WebRedirectClickListenerFactory sets both.
 */
package app.authentication

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import java.lang.ref.WeakReference
import net.oblafen.UriHelper
import intents.IntentProvider
import app.tracking2.TrackingService

class WebRedirectClickListener(
    private val entryPointUrlFactory: EntryPointUrlFactory,
    private val intentProvider: IntentProvider,
    private val trackingService: TrackingService,
    private val uriParseWrapper: UriHelper,
    private val authenticationTypeTrackingEventFactory: AuthenticationTypeTrackingEventFactory
): DialogInterface.OnClickListener {

    /**
     * Held weakly so the listener does not keep a context alive. If the context was never set or
     * has been collected, onClick still tracks but starts nothing.
     */
    private var contextReference: WeakReference<Context>? = null
    private var authenticationType: AuthenticationType? = null

    fun setAuthenticationType(authenticationType: AuthenticationType?) {
        this.authenticationType = authenticationType
    }

    fun setContext(context: Context) {
        contextReference = WeakReference(context)
    }

    override fun onClick(dialog: DialogInterface?, clickPosition: Int) {
        // A null type still works: it tracks NO_TRACKING and opens the default entry URL.
        val trackingEvent = authenticationTypeTrackingEventFactory.toTrackingEvent(authenticationType)
        trackingService.trackEvent(trackingEvent)
        val intent = intentProvider.createIntent(Intent.ACTION_VIEW).apply {
            data = uriParseWrapper.parseUri(entryPointUrlFactory.createEntryPointUrl(authenticationType))
        }
        contextReference?.get()?.startActivity(intent)
    }
}
