/*
 * Keeps the last known options in a field and builds the whole UI state from it, so every change
 * rebuilds the state rather than patching one switch. Resume reloads and tracks a screen view. A
 * toggle updates field and state first, then sends the full options object, and on error only that
 * switch is reverted and an error message set. The message survives reloads and toggles until
 * SnackbarMessageShown clears it.
 */
package app.notificationsettings

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase
import de.bravivan.settings.notification.domain.tracking.NotificationSettingsScreenViewTrackingEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.NotificationType
import de.bravivan.settings.notification.view.model.UserMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads the member's notification options from the server whenever the screen is resumed and
 * sends each switch at once. A switch the server refuses flips back and a message says so.
 */
class NotificationSettingsViewModelImpl(
    private val trackEventUseCase: TrackEventUseCase,
    private val getUserNotificationOptionsUseCase: GetUserNotificationOptionsUseCase,
    private val updateUserNotificationOptionsUseCase: UpdateUserNotificationOptionsUseCase,
    private val translator: Translator,
    private val trackAppNotificationSetting: TrackAppNotificationSettingUseCase,
) : NotificationSettingsBaseViewModel() {

    /**
     * Starts with the state's defaults until the first load replaces it.
     */
    private val uiState = MutableStateFlow(NotificationSettingsUiState())
    /**
     * The last known options, and the source of every state the screen shows.
     */
    private var options: UserNotificationOptions? = null

    override fun getUiState(): StateFlow<NotificationSettingsUiState> = uiState.asStateFlow()

    override fun onEvent(event: NotificationSettingsUiEvent) {
        when (event) {
            // Every resume reloads and tracks a screen view again, not only the first.
            NotificationSettingsUiEvent.OnResume -> load()
            NotificationSettingsUiEvent.SnackbarMessageShown -> uiState.update { it.copy(userMessage = UserMessage.None) }
            is NotificationSettingsUiEvent.OnNotificationToggled -> toggle(event.type, event.enabled)
        }
    }

    private fun load() {
        trackEventUseCase(NotificationSettingsScreenViewTrackingEvent)
        viewModelScope.launch {
            val loaded = getUserNotificationOptionsUseCase(forceRefresh = true)
            options = loaded
            // Keeps any message still showing; a load finishing after a toggle replaces the field
            // with the loaded copy.
            uiState.update { current -> loaded.toUiState(current.userMessage) }
        }
    }

    /**
     * The switch moves at once; the server's answer decides whether it stays.
     */
    private fun toggle(type: NotificationType, enabled: Boolean) {
        // Without loaded options there is nothing to change, so a toggle before the first load is
        // dropped.
        val previous = options ?: return
        val updated = previous.with(type, enabled)
        options = updated
        uiState.update { current -> updated.toUiState(current.userMessage) }
        viewModelScope.launch {
            // The full object is sent, so it also carries every earlier change already held in
            // options.
            when (updateUserNotificationOptionsUseCase(updated)) {
                is Result.Success -> trackAppNotificationSetting(type.trackingCategory, enabled)
                is Result.Error -> {
                    // Only this switch flips back, unless the member changed it again meanwhile.
                    val current = options ?: previous
                    // Example: turning MARKETING on fails; if options still show marketing on, it
                    // becomes off again, but if the member already switched it off, current is
                    // kept. Other switches keep their current values.
                    val reverted = if (current.isEnabled(type) == enabled) current.with(type, !enabled) else current
                    options = reverted
                    // Assigned directly, so any earlier message is replaced by the error text.
                    uiState.value = reverted.toUiState(
                        UserMessage.Message(translator.getTranslation(R.string.tk_notification_settings_update_error))
                    )
                }
            }
        }
    }

    /**
     * The when has no else, so a new NotificationType must be added here and in with for this to
     * compile.
     */
    private fun UserNotificationOptions.isEnabled(type: NotificationType): Boolean = when (type) {
        NotificationType.MESSAGE_RECEIVED -> messageReceived
        NotificationType.NEW_VISITOR -> newVisitor
        NotificationType.MARKETING -> marketing
        NotificationType.GUIDANCE_ACTIVITY -> guidanceActivity
        NotificationType.PARTNER_SUGGESTION -> briveTro
    }

    private fun UserNotificationOptions.with(type: NotificationType, enabled: Boolean): UserNotificationOptions = when (type) {
        NotificationType.MESSAGE_RECEIVED -> copy(messageReceived = enabled)
        NotificationType.NEW_VISITOR -> copy(newVisitor = enabled)
        NotificationType.MARKETING -> copy(marketing = enabled)
        NotificationType.GUIDANCE_ACTIVITY -> copy(guidanceActivity = enabled)
        NotificationType.PARTNER_SUGGESTION -> copy(briveTro = enabled)
    }

    /**
     * isLoading is always false here, since this runs only once options exist.
     */
    private fun UserNotificationOptions.toUiState(userMessage: UserMessage) = NotificationSettingsUiState(
        isLoading = false,
        areMessageReceivedNotificationsEnabled = messageReceived,
        areNewVisitorNotificationsEnabled = newVisitor,
        areMarketingNotificationsEnabled = marketing,
        areGuidanceActivityNotificationsEnabled = guidanceActivity,
        arePartnerSuggestionNotificationsEnabled = briveTro,
        userMessage = userMessage,
    )
}
