/*
 * Fills the notification settings fragment's dependencies from the use cases, translator and
 * tracking service it receives. The view model factory gets the use cases plus a tracking use case
 * built over the tracking service. The fragment also gets the translator and a dialog factory
 * using it.
 */
package app.notificationsettings

import app.tracking2.TrackingService
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase
import de.bravivan.settings.notification.view.NotificationSettingsFragment
import dialog.NotificationsAreDisabledDialogFactory
import notification.settings.NotificationSettingsInjector

/**
 * The notification settings' injector in generated style, over the application's use cases. The
 * application implements notification.settings.NotificationSettingsComponent and hands it out.
 */
class NotificationSettingsInjectorImpl(
    private val trackEventUseCase: TrackEventUseCase,
    private val getUserNotificationOptionsUseCase: GetUserNotificationOptionsUseCase,
    private val updateUserNotificationOptionsUseCase: UpdateUserNotificationOptionsUseCase,
    private val translator: Translator,
    private val trackingService: TrackingService,
) : NotificationSettingsInjector() {

    override fun inject(fragment: NotificationSettingsFragment) {
        // A new factory and tracking use case are made on each inject call, so fragments never
        // share them.
        fragment.viewModelFactory = NotificationSettingsViewModelFactory(
            trackEventUseCase,
            getUserNotificationOptionsUseCase,
            updateUserNotificationOptionsUseCase,
            translator,
            TrackAppNotificationSettingUseCase(trackingService),
        )
        fragment.translator = translator
        // The dialog factory is built here too, with the same translator as the view model.
        fragment.notificationsAreDisabledDialogFactory = NotificationsAreDisabledDialogFactory(translator)
    }
}
