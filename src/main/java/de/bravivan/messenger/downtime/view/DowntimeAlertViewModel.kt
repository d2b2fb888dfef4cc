/*
 * Contract for the downtime alert view model that the activity uses. One-off UI events come
 * through viewState and screen state comes through effects. The activity starts and stops the
 * timer and triggers the downtime load from its lifecycle callbacks.
 */
package de.bravivan.messenger.downtime.view

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.downtime.model.DowntimeType
import messenger.downtime.alert.DowntimeAlertViewModelMarker
import downtimealert.DowntimeAlertUiState
import kotlinx.coroutines.flow.StateFlow
import events.MutableNavigationEvents

abstract class DowntimeAlertViewModel : ViewModel(), DowntimeAlertViewModelMarker {

    abstract val viewState: MutableNavigationEvents<DowntimeAlertUiEvent>
    abstract val effects: StateFlow<DowntimeAlertUiState>

    abstract fun handleAction(action: DowntimeAlertEvent)
    abstract fun stopTimer()
    abstract fun startTimer()

    abstract fun loadDowntime(downtimeType: DowntimeType)

}
