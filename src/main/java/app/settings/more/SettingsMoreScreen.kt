/*
 * Renders the settings "more" screen as a scrollable column of clickable rows, followed by an app
 * version footer. The screen only reads SettingsMoreUiState, which decides whether three of the
 * rows appear and which version string is shown. Every row click is passed up through
 * handleUIEvent as one fixed SettingsMoreUiEvent object with no payload, so navigation and side
 * effects belong to the caller. Row titles come from the LocalStrings composition local, so a
 * strings provider must be in scope higher up the tree.
 */
package app.settings.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import components.SettingsListItem
import app.ui.theme.AppTheme
import de.bravivan.dls.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import de.bravivan.essex.StringResources
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import compose.modifiers.hiddenFromSemantics
import mw.R
import strings.LocalStrings

@Composable
fun SettingsMoreScreen(
    state: SettingsMoreUiState,
    paddingValues: PaddingValues,
    handleUIEvent: (SettingsMoreUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The background comes before both paddings, so it fills the
    // whole screen including the padded area. verticalScroll comes before the paddings, so the
    // insets and top spacing scroll along with the content instead of staying fixed.
    Column(
        modifier =
        modifier
            .background(AppTheme.colors.backgroundInverted)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(top = SpacingTokens.vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows always appear in this order. The flagged rows slot into fixed positions, so with
        // every flag false the list is conditions, privacy and tracking, then the version.
        ConditionsEventRow(handleUIEvent)
        PrivacyEventRow(handleUIEvent)
        // The consumer health row, when shown, always sits between privacy and tracking.
        if (state.isConsumerHealthDataVisible) {
            ConsumerHealthEventRow(handleUIEvent)
        }
        TrackingEventRow(handleUIEvent)
        if (state.isSafetyVisible) {
            SafetyEventRow(handleUIEvent)
        }
        if (state.isComplianceVisible) {
            ComplianceEventRow(handleUIEvent)
        }
        // The version footer is always last and does not depend on any visibility flag.
        SettingAppVersion(appVersion = state.appVersion)
    }
}

/**
 * The row composables below share one shape: a title read from LocalStrings.current and a click
 * that sends a single event object.
 */
@Composable
private fun ConditionsEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.conditions

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnConditionsClickEvent) }
    )
}

@Composable
private fun PrivacyEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.privacy

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnPrivacyClickEvent) }
    )
}

@Composable
private fun TrackingEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.tracking

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnTrackingClickEvent) }
    )
}

@Composable
private fun ComplianceEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.compliance

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnComplianceClickEvent) }
    )
}

@Composable
private fun SafetyEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.safety

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnSafetyClickEvent) }
    )
}

@Composable
private fun ConsumerHealthEventRow(handleUIEvent: (SettingsMoreUiEvent) -> Unit) {
    val strings = LocalStrings.current.consumerHealth

    SettingsListItem(
        title = strings,
        onClick = { handleUIEvent(SettingsMoreUiEvent.OnConsumerHealthClickEvent) }
    )
}

@Composable
private fun SettingAppVersion(appVersion: String) {
    // Centered, padded block holding the version label and the footer text, with the
    // hiddenFromSemantics modifier applied to the whole block.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingTokens.horizontal,
                vertical = SpacingTokens.vertical
            ).hiddenFromSemantics(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The resource label and the version are joined with one space, so a label "Version" and
        // an appVersion "1.2" give "Version 1.2".
        val versionName = stringResource(R.string.app_version_label) + " $appVersion"
        Text(
            text = versionName,
            textAlign = TextAlign.Center,
            style = DlsTextStyles.labelStyle(DlsColors.textColor)
        )
        // The footer text is read through StringResources.getString rather than stringResource,
        // and is styled as a subtitle in the secondary color below the label.
        Text(
            text = StringResources.getString(R.string.app_version_footer),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.subtitleStyle(DlsColors.secondaryColor)
        )
    }
}
