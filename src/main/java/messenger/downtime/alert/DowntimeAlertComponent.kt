/*
 * Injects DowntimeAlertActivity; its fun-interface Factory creates the component with no
 * arguments.
 */
package messenger.downtime.alert

import de.bravivan.messenger.downtime.view.DowntimeAlertActivity

interface DowntimeAlertComponent {
    fun inject(activity: DowntimeAlertActivity)

    fun interface Factory {
        fun create(): DowntimeAlertComponent
    }
}
