/*
 * Each effect leads to at most one call on the activity or the browser launcher, made
 * synchronously on the calling thread. Nothing is queued or remembered between effects.
 */
package paymentview

import android.app.Activity
import browser.WebBrowserLauncher
import effects.HybridPaywallEffect
import paywall.hybrid.webview.EmailIntentBuilder
import paywall.hybrid.webview.WebViewScriptRunner
import telvivia.TelviviaIntentFactory

/**
 * The web paywall's effects, written from PaywallDelegateModule (its constructor) and the effects'
 * names: mail, the external payment app (Telvivia) and the browser start their intents, Close ends
 * the paywall. Nothing in the tree says what the page is told of a transaction token or a failed
 * payment-app start, so those leave the page as it is.
 */
class PaymentViewImpl(
    private val activity: Activity,
    private val emailIntentBuilder: EmailIntentBuilder,
    private val telviviaIntentFactory: TelviviaIntentFactory,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val webViewScriptRunner: WebViewScriptRunner
) : PaymentView<HybridPaywallEffect> {

    /**
     * startActivity throws ActivityNotFoundException when no app can handle the mail or
     * payment-app intent, and nothing here catches it.
     */
    override fun handle(effect: HybridPaywallEffect) {
        when (effect) {
            // finish ends the hosting activity, so the whole paywall screen closes, not just the
            // page.
            HybridPaywallEffect.Close -> activity.finish()
            is HybridPaywallEffect.OpenMail -> activity.startActivity(emailIntentBuilder.createEmailIntent(effect.emailAddress))
            is HybridPaywallEffect.OpenUrl -> webBrowserLauncher.launch(effect.url, activity)
            is HybridPaywallEffect.TelviviaLink -> activity.startActivity(telviviaIntentFactory.createTelviviaIntent(effect.telviviaUrl))
            HybridPaywallEffect.TelviviaFailed, is HybridPaywallEffect.TransactionToken -> Unit
        }
    }
}
