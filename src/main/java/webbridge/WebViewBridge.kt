/*
 * Turns calls from page JavaScript into typed WebViewEvent values that Kotlin code collects from
 * eventFlow. Each exposed method builds one event and offers it with tryEmit, which never suspends
 * the calling bridge thread.
 */
package webbridge

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class WebViewBridge {

    /**
     * With replay 0, events emitted while nothing is collecting are lost. The single extra slot
     * holds one event for a slow collector, and DROP_LATEST discards newer events while that slot
     * is full.
     */
    private val mutableEvents: MutableSharedFlow<WebViewEvent> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val eventFlow: SharedFlow<WebViewEvent> = mutableEvents

    @JavascriptInterface
    fun openUrlInBrowser(url: String) {
        mutableEvents.tryEmit(WebViewEvent.OpenUrlInExternalBrowser(url))
    }

    @JavascriptInterface
    fun showAlternativeBillingLayer() {
        mutableEvents.tryEmit(WebViewEvent.ShowAlternativeBillingLayer)
    }

    @JavascriptInterface
    fun hideCloseButton() {
        mutableEvents.tryEmit(WebViewEvent.HideCloseButton)
    }

    @JavascriptInterface
    fun showCloseButton() {
        mutableEvents.tryEmit(WebViewEvent.ShowCloseButton)
    }

    sealed class WebViewEvent {
        data class OpenUrlInExternalBrowser(val url: String) : WebViewEvent()
        object ShowAlternativeBillingLayer : WebViewEvent()
        object HideCloseButton : WebViewEvent()
        object ShowCloseButton : WebViewEvent()
    }
}
