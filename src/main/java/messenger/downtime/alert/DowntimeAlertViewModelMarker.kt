package messenger.downtime.alert

import de.bravivan.messenger.downtime.model.DowntimeType

/**
 * The downtime screen as DowntimeAlertManager sees it while it is shown.
 */
interface DowntimeAlertViewModelMarker {
    /**
     * A request made while the screen is shown was answered with a downtime.
     */
    fun onDowntimeHttpResponseReceived(downtimeType: DowntimeType)
}
