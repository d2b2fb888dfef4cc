/*
 * Relays WebView page events to a listener: a load error calls dismiss, a finished page calls
 * reset, and the listener decides which URLs are overridden and receives them.
 */
package legaldocument.injection

import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.listener.ActionListener
import java.lang.ref.WeakReference

class CallbackWebViewClient(callbacks: ActionListener) : WebViewClient() {
    /**
     * Held weakly so the WebView does not keep the listener alive; dismiss and reset are skipped
     * once it is collected.
     */
    private val callbacks = WeakReference(callbacks)

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        callbacks.get()?.dismiss()
    }

    override fun onPageFinished(view: WebView, url: String) {
        callbacks.get()?.reset()
        super.onPageFinished(view, url)
    }

    // Without a listener every URL is overridden; overridden URLs are handed to the listener.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        (callbacks.get()?.hasPermission(url) ?: true)
            .also { if (it) callbacks.get()?.showMessage(url) }
}
