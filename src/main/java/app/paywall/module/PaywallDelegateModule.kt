/*
 * Assembles the payment view that carries out hybrid paywall effects. It passes in the activity,
 * the mail and Telvivia intent factories and the browser launcher.
 */
package app.paywall.module

import android.app.Activity
import android.webkit.WebView
import browser.WebBrowserLauncher
import paywall.hybrid.webview.EmailIntentBuilder
import paywall.hybrid.webview.WebViewScriptRunner
import telvivia.TelviviaIntentFactory
import effects.HybridPaywallEffect
import paymentview.PaymentView
import paymentview.PaymentViewImpl

class PaywallDelegateModule {
    /**
     * Builds the payment view that reacts to paywall effects by starting mail, Telvivia or browser
     * intents.
     */
    fun provideLinkHandler(
        activity: Activity,
        mailIntentFactory: EmailIntentBuilder,
        telviviaIntentFactory: TelviviaIntentFactory,
        webBrowserLauncher: WebBrowserLauncher,
        webView: WebView
    ): PaymentView<HybridPaywallEffect> {
        // A new WebViewScriptRunner is built around the given WebView on each call, so the view
        // runs scripts only in that WebView. The mailIntentFactory argument becomes the
        // emailIntentBuilder.
        return PaymentViewImpl(
            activity = activity,
            emailIntentBuilder = mailIntentFactory,
            telviviaIntentFactory = telviviaIntentFactory,
            webBrowserLauncher = webBrowserLauncher,
            webViewScriptRunner = WebViewScriptRunner(webView)
        )
    }
}
