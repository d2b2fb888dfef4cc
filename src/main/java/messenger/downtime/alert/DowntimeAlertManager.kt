/*
 * Tracks three volatile flags that together decide what a downtime answer does: open the screen,
 * forward the answer to the shown screen, or nothing. The screen registers itself with start,
 * reports its retries with setLoading, and calls stop when it goes away.
 */
package messenger.downtime.alert

import android.content.Context
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import javax.inject.Provider

/**
 * Decides when the downtime screen is opened. The first downtime answer opens it and drops the
 * state of the user; from then on the alert is enabled. Once the screen has started, downtime
 * answers to its own retries (made while loading) are passed to it instead.
 */
class DowntimeAlertManager(
    private val downtimeAlertHandler: DowntimeAlertHandler,
    private val invalidateUserStateUseCase: Provider<InvalidateUserStateUseCase>,
    private val context: Context,
) {
    @Volatile
    private var alertEnabled = false

    @Volatile
    private var shownAlert: DowntimeAlertViewModelMarker? = null

    @Volatile
    private var loading = false

    fun isAlertEnabled(): Boolean = alertEnabled

    fun isAlertShowing(): Boolean = shownAlert != null

    fun showAlert(downtimeType: DowntimeType) {
        val alert = shownAlert
        // Example: if the screen is shown and loading, the type is forwarded; if it is shown but
        // idle, the answer is dropped. If it is not shown and the alert is not enabled, the screen
        // opens; if it is not shown but already enabled, the answer is dropped.
        when {
            alert != null -> if (loading) alert.onDowntimeHttpResponseReceived(downtimeType)
            !alertEnabled -> {
                alertEnabled = true
                // The user state is invalidated before the activity starts, and the Provider
                // produces the use case only at this point.
                invalidateUserStateUseCase.get().invoke()
                downtimeAlertHandler.showAlert(context, downtimeType)
            }
        }
    }

    fun start(alert: DowntimeAlertViewModelMarker) {
        alertEnabled = true
        shownAlert = alert
    }

    /**
     * The screen is gone; the next downtime answer opens it again.
     */
    fun stop() {
        shownAlert = null
        alertEnabled = false
        loading = false
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }
}
