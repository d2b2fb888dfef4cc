/*
 * Base type for notification settings view models: the screen reads its state from getUiState and
 * sends user actions back through onEvent.
 */
package app.notificationsettings

import androidx.lifecycle.ViewModel
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import kotlinx.coroutines.flow.StateFlow

abstract class NotificationSettingsBaseViewModel: ViewModel() {

    abstract fun getUiState(): StateFlow<NotificationSettingsUiState>

    abstract fun onEvent(
        event: NotificationSettingsUiEvent
    )
}
