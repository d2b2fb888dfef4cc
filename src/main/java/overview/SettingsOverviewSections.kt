/*
 * Composes the parts of the settings overview: a centred spinner while loading, an optional
 * membership section and the fixed list of entries. Every entry is the same clickable text row
 * from SettingsEntry, which sends its own SettingsUIEvent through the shared onEvent callback.
 * Headings come from SettingsSectionTitle, so entries and headings appear in exactly the order
 * they are called.
 */
package overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.settings.overview.view.model.MembershipUiState
import de.bravivan.settings.overview.view.model.SettingsUIEvent

/**
 * fillMaxSize follows the caller's modifier, so the spinner is centred in whatever space the
 * caller gives it.
 */
@Composable
internal fun SettingsLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The membership entry, shown only to members whose subscription can be managed.
 */
@Composable
internal fun MembershipSection(membershipUiState: MembershipUiState, onEvent: (SettingsUIEvent) -> Unit) {
    // NotDisplayed composes nothing, so the section takes no space. Displayed adds a heading and
    // one entry that sends OnMembershipClickEvent.
    when (membershipUiState) {
        MembershipUiState.NotDisplayed -> Unit
        MembershipUiState.Displayed -> Column(modifier = Modifier.fillMaxWidth()) {
            SettingsSectionTitle(stringResource(R.string.settings_section_membership))
            SettingsEntry(R.string.settings_membership, SettingsUIEvent.OnMembershipClickEvent, onEvent)
        }
    }
}

/**
 * The entries of the overview: account, notifications, help and the legal documents.
 */
@Composable
internal fun SettingsOptions(onEvent: (SettingsUIEvent) -> Unit) {
    // The call order is the screen order: a settings heading with two entries, then an info
    // heading with four entries.
    Column(modifier = Modifier.fillMaxWidth()) {
        SettingsSectionTitle(stringResource(R.string.settings_section_settings))
        SettingsEntry(R.string.settings_account, SettingsUIEvent.OnAccountSettingsClickEvent, onEvent)
        SettingsEntry(R.string.settings_notifications, SettingsUIEvent.OnNotificationsClickEvent, onEvent)
        SettingsSectionTitle(stringResource(R.string.settings_section_info))
        SettingsEntry(R.string.settings_help, SettingsUIEvent.OnHelpClickEvent, onEvent)
        SettingsEntry(R.string.settings_community_guidelines, SettingsUIEvent.OnCommunicationGuidelinesClickEvent, onEvent)
        SettingsEntry(R.string.settings_imprint, SettingsUIEvent.OnImprintClickEvent, onEvent)
        SettingsEntry(R.string.settings_more, SettingsUIEvent.OnMoreClickEvent, onEvent)
    }
}

/**
 * clickable comes before padding, so the padded area around the text also reacts to taps, across
 * the full width.
 */
@Composable
private fun SettingsEntry(titleRes: Int, event: SettingsUIEvent, onEvent: (SettingsUIEvent) -> Unit) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(event) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
