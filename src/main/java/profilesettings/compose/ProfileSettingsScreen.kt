/*
 * Renders the profile settings screen from a ProfileSettingsUiState and sends every user action
 * back as a ProfileSettingsUiEvent through a single eventHandler lambda. ProfileSettingsScreens
 * chooses between a loading indicator and ProfileSettingsContent. ProfileSettingsContent stacks an
 * optional account section above the profile settings section. The account section shows profile
 * id and password rows only for values that are not blank, then adds a caption worded by which of
 * those values are present. Each clickable row passes one lambda both to its tap handler and to an
 * accessibility click action with its own label, so both routes send the same event.
 */
package profilesettings.compose

import accessibility.semantics
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import common.R as CommonR
import components.ActionButton
import components.SettingsCaption
import components.SettingsRow
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState
import headers.SectionHeader
import navigation.NavigationBackButton
import settings.notification.compose.LoadingIndicator
import profilesettings.R
import resources.stringResource
import spacers.columnSpacerXl2
import app.ui.theme.SpacingTokens

/**
 * The back button in the top bar sends NavigateUp, and the body depends only on isLoading.
 */
@Composable
internal fun ProfileSettingsScreens(
    uiState: ProfileSettingsUiState,
    eventHandler: (ProfileSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            NavigationBackButton(
                titleRes = R.string.profile_suite_settings_dynamic_profile_settings_title,
                onClick = { eventHandler(ProfileSettingsUiEvent.NavigateUp) }
            )
        }
    ) { paddingValues ->
        if (uiState.isLoading) {
            // Applying the scaffold's padding keeps the indicator clear of the top bar.
            LoadingIndicator(modifier = modifier.padding(paddingValues))
        } else {
            ProfileSettingsContent(
                uiState = uiState,
                paddingValues = paddingValues,
                eventHandler = eventHandler
            )
        }
    }
}

@Composable
fun ProfileSettingsContent(
    uiState: ProfileSettingsUiState,
    paddingValues: PaddingValues,
    eventHandler: (ProfileSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before both paddings, so the content padding and the scaffold insets
    // become part of the scrolled content and add together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(vertical = SpacingTokens.contentVerticalPadding)
            .padding(paddingValues)
    ) {
        // The account section and its trailing spacer appear when the account state is anything
        // other than NotDisplayed, or when the delete action is visible. For example, NotDisplayed
        // with the delete flag set still shows the header and the delete button.
        if (uiState.myAccountUiState !is ProfileSettingsMyAccountUiState.NotDisplayed || uiState.isDeleteMyAccountVisible) {
            SectionMyAccount(
                uiState = uiState,
                eventHandler = eventHandler
            )
            columnSpacerXl2()
        }

        SectionProfileSettings(
            state = uiState,
            eventHandler = eventHandler
        )
    }
}

@Composable
fun SectionMyAccount(
    uiState: ProfileSettingsUiState,
    eventHandler: (ProfileSettingsUiEvent) -> Unit,
) {
    SectionHeader(stringResource(R.string.profile_suite_settings_dynamic_my_account_section_header_text))

    // This renders nothing when both profileId and password are null or blank, which leaves only
    // the header and possibly the delete button.
    MyAccountDataGroup(
        state = uiState.myAccountUiState,
        eventHandler = eventHandler
    )

    // The delete button depends only on its own flag, not on whether any account data rows were
    // drawn.
    if (uiState.isDeleteMyAccountVisible) {
            ActionButton(
                text = stringResource(id = R.string.profile_suite_settings_dynamic_action_button_label_delete_my_account),
                onClick = { eventHandler(ProfileSettingsUiEvent.OnDeleteAccountClicked) },
                iconRes = R.drawable.ic_delete_account
            )
    }
}

@Composable
private fun SectionProfileSettings(
    state: ProfileSettingsUiState,
    eventHandler: (ProfileSettingsUiEvent) -> Unit,
) {
    SectionHeader(stringResource(R.string.profile_suite_settings_dynamic_profile_settings_section_header_label))

    // The gender row is optional, while the Essex row below is always shown.
    if (state.isGenderSettingOptionVisible) {
        // One lambda serves both the visible tap and the accessibility action, so both send
        // OnMyGenderClicked.
        val onClick = { eventHandler.invoke(ProfileSettingsUiEvent.OnMyGenderClicked) }
        SettingsRow(
            modifier = Modifier.semantics {
                // The action returns true to report the click as handled.
                this.onClick(
                    label = getString(CommonR.string.settings_row_click_label_my_gender),
                    action = {
                        onClick()
                        true
                    }
                )
            },
            title = stringResource(id = R.string.profile_suite_settings_dynamic_settings_row_title_my_gender),
            value = state.myGenderText,
            iconRes = R.drawable.ic_gender,
            onClick = onClick
        )
    }

    // This row has no visibility flag, so it is shown whenever the section is composed.
    val onClick = { eventHandler.invoke(ProfileSettingsUiEvent.OnMyEssexClicked) }
    SettingsRow(
        modifier = Modifier.semantics {
            this.onClick(
                label = getString(CommonR.string.settings_row_click_label_my_essex),
                action = {
                    onClick()
                    true
                }
            )
        },
        title = stringResource(id = R.string.profile_suite_settings_dynamic_settings_row_title_my_essex),
        value = state.myEssexText,
        iconRes = R.drawable.ic_essex,
        onClick = onClick
    )
}

/**
 * Appends a single space and the ellipsis label to the given text. Here the result is only handed
 * to the profile id and password click events, not shown in a row.
 */
@Composable
private fun getTextClippedDisplayText(text: String) =
    text + " " +
    stringResource(CommonR.string.profile_suite_settings_dynamic_ellipsis_label)

@Composable
private fun ClipNotificationTextRow(
    profileId: String?,
    password: String?,
) {
    // The combined case must be tested first, because the single-value branches below would also
    // match when both values are set.
    val text = when {
        profileId != null && password != null -> stringResource(R.string.profile_suite_settings_dynamic_notification_text_profile_id_and_password_displayed)
        password != null -> stringResource(CommonR.string.profile_suite_settings_dynamic_notification_text_password_displayed)
        profileId != null -> stringResource(CommonR.string.profile_suite_settings_dynamic_notification_text_profile_id_displayed)
        else -> ""
    }

    SettingsCaption(
        modifier = Modifier.padding(
            start = 72.dp,
            top = 4.dp,
            end = 72.dp,
            bottom = 8.dp
        ),
        text = text

    )
}

@Composable
private fun MyAccountDataGroup(
    state: ProfileSettingsMyAccountUiState,
    eventHandler: (ProfileSettingsUiEvent) -> Unit,
) {
    // Blank values count as absent. For example, a profileId of "   " becomes null, so neither its
    // row nor the id wording in the caption appears.
    val profileId = state.profileId?.takeIf { it.isNotBlank() }
    val password = state.password?.takeIf { it.isNotBlank() }

    // With nothing to show, this returns before the caption as well, so the empty-text branch of
    // ClipNotificationTextRow is not reached from here.
    if(profileId == null && password == null){
        return
    }

    if (profileId != null) {
        val profileIdText = getTextClippedDisplayText(stringResource(R.string.profile_suite_settings_dynamic_label_titles_profile_id))
        // The event carries the trimmed-of-blank profileId together with the title text plus
        // ellipsis built just above.
        val onClick = { eventHandler.invoke(ProfileSettingsUiEvent.OnProfileIdClicked(profileId, profileIdText)) }
        SettingsRow(
            modifier = Modifier.semantics {
                this.onClick(
                    label = getString(CommonR.string.settings_row_click_label_profile_id),
                    action = {
                        onClick()
                        true
                    }
                )
            },
            title = stringResource(R.string.profile_suite_settings_dynamic_label_titles_profile_id),
            value = profileId,
            iconRes = R.drawable.ic_profile_id,
            onClick = onClick

        )
    }

    if (password != null) {
        val passwordText = getTextClippedDisplayText(stringResource(R.string.profile_suite_settings_dynamic_label_titles_password))
        // Like the profile id row, the event pairs the password value with its title text plus
        // ellipsis.
        val onClick = { eventHandler.invoke(ProfileSettingsUiEvent.OnPasswordClicked(password, passwordText)) }
        SettingsRow(
            modifier = Modifier.semantics {
                this.onClick(
                    label = getString(CommonR.string.settings_row_click_label_password),
                    action = {
                        onClick()
                        true
                    }
                )
            },
            title = stringResource(R.string.profile_suite_settings_dynamic_label_titles_password),
            value = password,
            iconRes = R.drawable.ic_password,
            onClick = onClick
        )
    }

    // The caption follows the rows and receives the same normalized values, so its wording matches
    // exactly which rows were drawn.
    ClipNotificationTextRow(
        profileId = profileId,
        password = password
    )
}
