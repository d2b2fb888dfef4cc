/*
 * Creates the notification settings view model for a ViewModelProvider by passing the three
 * notification use cases, the translator and the app-setting tracker to
 * NotificationSettingsViewModelImpl. Only the abstract base class is accepted as the requested
 * type, so callers ask for NotificationSettingsBaseViewModel and receive the implementation.
 */
package app.notificationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase

class NotificationSettingsViewModelFactory(
    private val trackEventUseCase: TrackEventUseCase,
    private val getUserNotificationOptionsUseCase: GetUserNotificationOptionsUseCase,
    private val updateUserNotificationOptionsUseCase: UpdateUserNotificationOptionsUseCase,
    private val translator: Translator,
    private val trackAppNotificationSetting: TrackAppNotificationSettingUseCase
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The match is on the exact class. Requesting NotificationSettingsViewModelImpl itself, or
        // any other class, falls through to the exception below.
        if (modelClass == NotificationSettingsBaseViewModel::class.java) { @Suppress("UNCHECKED_CAST")
            return NotificationSettingsViewModelImpl(
                trackEventUseCase,
                getUserNotificationOptionsUseCase,
                updateUserNotificationOptionsUseCase,
                translator,
                trackAppNotificationSetting,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
    }
}
