/*
 * Renders the notification settings as a scrolling list of labelled switches, one per notification
 * type. State comes in through uiState's per-type flags. Each switch reports a toggle as an
 * OnNotificationToggled event carrying its type and the new value. Nothing here changes the state
 * itself, so a switch only moves once the caller's state does.
 */
package settings.notification.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.NotificationType
import resources.R

/**
 * One switch per push type, in a scrolling column inside the scaffold's padding.
 */
@Composable
internal fun ScreenMetrics(
    uiState: NotificationSettingsUiState,
    paddingValues: PaddingValues,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit,
) {
    // Scrolling is applied before the padding, so the scaffold padding and the 8.dp inset sit
    // inside the scrolled content and scroll with it rather than staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each row pairs a label, a flag from uiState and the type named in its event. Adding a
        // type needs a new row here with all three matching.
        NotificationSwitch(R.string.notification_settings_message_received, uiState.areMessageReceivedNotificationsEnabled, NotificationType.MESSAGE_RECEIVED, uiEventHandler)
        NotificationSwitch(R.string.notification_settings_new_visitor, uiState.areNewVisitorNotificationsEnabled, NotificationType.NEW_VISITOR, uiEventHandler)
        NotificationSwitch(R.string.notification_settings_partner_suggestion, uiState.arePartnerSuggestionNotificationsEnabled, NotificationType.PARTNER_SUGGESTION, uiEventHandler)
        NotificationSwitch(R.string.notification_settings_guidance_activity, uiState.areGuidanceActivityNotificationsEnabled, NotificationType.GUIDANCE_ACTIVITY, uiEventHandler)
        NotificationSwitch(R.string.notification_settings_marketing, uiState.areMarketingNotificationsEnabled, NotificationType.MARKETING, uiEventHandler)
    }
}

/**
 * The Text takes the leftover width through weight, which keeps the switch at its natural size at
 * the row's end.
 */
@Composable
private fun NotificationSwitch(
    titleRes: Int,
    checked: Boolean,
    type: NotificationType,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(titleRes), modifier = Modifier.weight(1f))
        // The Switch is controlled: it shows checked and only reports the requested value upward.
        Switch(
            checked = checked,
            onCheckedChange = { uiEventHandler(NotificationSettingsUiEvent.OnNotificationToggled(type, it)) },
        )
    }
}
