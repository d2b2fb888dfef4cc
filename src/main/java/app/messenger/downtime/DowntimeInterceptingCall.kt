package app.messenger.downtime

import app.network.callconversion.CallbackInvocationStrategy
import draratia.MainHandlerProvider
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.core.mapper.Mapper
import messenger.downtime.alert.DowntimeAlertManager
import network.result.peekBodyAsString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

/**
 * This class makes sure that the registered callbacks will only be triggered if no downtime alert will be shown or
 * the alert is currently displayed.
 *
 * @param downtimeAlertManager The manager to show the downtime alert.
 */
class DowntimeInterceptingCall(
    private val downtimeAlertManager: DowntimeAlertManager,
    private val httpResponseToDowntimeTypeMapper: Mapper<String, DowntimeType?>,
    private val handlerProvider: MainHandlerProvider,
) : CallbackInvocationStrategy {

    /**
     * Only a 503 body is parsed; any other status, an unreadable body or an unmapped body yields
     * UNKNOWN.
     */
    private fun resolveDowntimeType(response: Response): DowntimeType {
        if (response.code == HttpURLConnection.HTTP_UNAVAILABLE) {
            // The body is peeked so the callback can still read it later.
            return response.peekBodyAsString()?.let { responseString ->
                httpResponseToDowntimeTypeMapper.map(responseString)
            } ?: DowntimeType.UNKNOWN
        }

        return DowntimeType.UNKNOWN
    }

    private fun postDowntimeAlert(response: Response) {
        downtimeAlertManager.showAlert(resolveDowntimeType(response))
    }

    override fun onFailure(callback: Callback, call: Call, e: IOException) {
        // Failures are swallowed while the alert is enabled but not yet visible.
        if (!downtimeAlertManager.isAlertEnabled() || downtimeAlertManager.isAlertShowing()) {
            callback.onFailure(call, e)
        }
    }

    override fun onResponse(callback: Callback, call: Call, response: Response) {
        // Resolved on the calling thread, before the alert is posted to the main thread.
        val downtimeType = resolveDowntimeType(response)

        if (downtimeType != DowntimeType.UNKNOWN) {
            // Alerts touch UI, so they are posted to the main handler.
            handlerProvider.getMainHandler().post {
                postDowntimeAlert(response)
            }
        }

        // True when the alert is enabled but not yet on screen.
        val isDowntimeAlertPending = downtimeAlertManager.isAlertEnabled() && !downtimeAlertManager.isAlertShowing()
        // A response with a known downtime type never reaches the callback.
        if (downtimeType == DowntimeType.UNKNOWN && !isDowntimeAlertPending) {
            callback.onResponse(call, response)
        }
    }

    override fun executeCall(call: Call): Response {
        return call.execute()
    }
}
