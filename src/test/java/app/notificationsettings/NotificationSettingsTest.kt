package app.notificationsettings

import android.os.Looper
import app.tracking2.TrackingService
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationType
import de.bravivan.settings.notification.view.model.UserMessage
import de.bravivan.tracking.core.model.TrackingParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import de.bravivan.tracking.core.model.TrackingEvent as LegacyTrackingEvent

/**
 * Job 121's error path (a switch saved at the backend runs from the start in
 * NotificationSettingsFromProfileTest): a switch the server refuses flips back and the member is
 * told. The options use cases are the notification part's; here they hold the server's options in
 * memory.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    private val serverOptions = UserNotificationOptions(true, true, true, true, true)

    private val viewModel = NotificationSettingsViewModelImpl(
        object : TrackEventUseCase {
            override fun invoke(trackingEvent: TrackingEvent) = Unit
        },
        object : GetUserNotificationOptionsUseCase {
            override suspend fun invoke(forceRefresh: Boolean) = serverOptions
        },
        object : UpdateUserNotificationOptionsUseCase {
            override suspend fun invoke(options: UserNotificationOptions): Result<Unit> =
                Result.Error()
        },
        object : Translator {
            override fun getTranslation(resourceId: Int, vararg args: Any) = "not saved"
            override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
            override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
            override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
            override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
        },
        TrackAppNotificationSettingUseCase(object : TrackingService {
            override fun track(event: LegacyTrackingEvent, additionalParameters: Set<TrackingParameter>) = Unit
            override fun trackEvent(event: LegacyTrackingEvent) = Unit
        }),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun refusedSwitchFlipsBack() {
        viewModel.onEvent(NotificationSettingsUiEvent.OnResume)
        idle()
        viewModel.onEvent(NotificationSettingsUiEvent.OnNotificationToggled(NotificationType.NEW_VISITOR, false))
        idle()
        val state = viewModel.getUiState().value
        assertTrue(state.areNewVisitorNotificationsEnabled)
        assertEquals(UserMessage.Message("not saved"), state.userMessage)
        assertTrue(serverOptions.newVisitor)
    }
}
