/*
 * Renders the settings overview screen from the view model's UI state. The state is collected
 * lifecycle-aware; Loading shows a loading composable, and Content shows a scrollable, centred
 * column with the logo, membership section, options, logout button and an info text. User actions
 * travel back as SettingsUIEvent through the view model's onEvent, which is handed down as a plain
 * function so the children never hold the view model.
 */
package overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.IconTextButton
import common.CommonResources
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import designsystem.DlsIcons
import designsystem.DlsStrings
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsThemeAccessor
import app.ui.theme.SpacingTokens
import settingsui.Dimens
import strings.stringResource
import app.settings.viewmodel.SettingsViewModel

/**
 * Only the height is fixed; Logo derives the width from the vector's proportions.
 */
private val logoHeight = 160.dp

@Composable
private fun Logo(modifier: Modifier = Modifier){
	// Keeps the logo's own proportions at the fixed height
	val aspectRatio = ImageVector.vectorResource(CommonResources.logo).let { it.viewportWidth / it.viewportHeight }
	// With a viewport of 200 by 100, for example, the ratio is 2, so the image is laid out 320dp
	// wide at the 160dp height; a null content description makes it decorative for screen readers.
	Image(
		modifier = modifier
			.height(logoHeight)
			.aspectRatio(aspectRatio),
		imageVector = ImageVector.vectorResource(CommonResources.logo),
		contentDescription = null,
		alignment = Alignment.Center,
		contentScale = ContentScale.Fit,
		colorFilter = ColorFilter.tint(DlsThemeAccessor.colors.logoTint),
	)
}

/**
 * Only emits OnLogoutClickEvent; what logging out does is decided by whoever receives onEvent.
 */
@Composable
private fun Logout(onEvent: (SettingsUIEvent) -> Unit) {
	IconTextButton(
		text = stringResource(Dimens.logout),
		onClick = {
			onEvent(SettingsUIEvent.OnLogoutClickEvent)
		},
		icon = DlsIcons.logout,
	)
}

@Composable
private fun MoreSettingsInfo() {
	Text(
		text = stringResource(DlsStrings.moreSettingsInfo),
		textAlign = TextAlign.Center,
		style = DlsTextStyles.bodyStyle(DlsColors.textSecondary),
	)
}

@Composable
fun SettingsScreen(
	viewModel: SettingsViewModel,
	paddingValues: PaddingValues,
	modifier: Modifier = Modifier,
) {
	// Reading .value here makes the screen recompose on each new state; collection pauses while
	// the lifecycle is below the started state.
	val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

	when (uiState) {
		is SettingsUiState.Content -> {
			// The function reference lets the content send events without knowing about the view
			// model.
			SettingsScreenContent(
				uiState,
				paddingValues,
				viewModel::onEvent,
			)
		}

		is SettingsUiState.Loading -> {
			SettingsLoading(modifier)
		}
	}
}

/**
 * Takes the general state type, so it checks for Content again before drawing.
 */
@Composable
private fun SettingsScreenContent(
	uiState: SettingsUiState,
	paddingValue: PaddingValues,
	onEvent: (SettingsUIEvent) -> Unit,
	modifier: Modifier = Modifier,
) {
	// The smart cast to Content is what gives access to membershipUiState; a Loading state passed
	// here draws nothing.
	when (uiState) {
		is SettingsUiState.Content -> {
			// Scrolling is applied before the paddings, so both the vertical content padding and
			// the caller's paddingValues sit inside the scrolled area and add up.
			Column(
				modifier = modifier
					.fillMaxSize()
					.background(color = DlsThemeAccessor.colors.background)
					.verticalScroll(state = rememberScrollState())
					.padding(vertical = SpacingTokens.contentVerticalPadding)
					.padding(paddingValue),
				verticalArrangement = Arrangement.spacedBy(space = SpacingTokens.itemSpacing),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// This top spacing comes on top of the column's own vertical padding.
				Logo(Modifier.padding(top = SpacingTokens.sectionSpacing))
				// Only this section receives part of the state; the others get just the event
				// callback.
				MembershipSection(uiState.membershipUiState, onEvent)
				SettingsOptions(onEvent)
				Logout(onEvent)
				MoreSettingsInfo()
			}
		}

		is SettingsUiState.Loading -> {}
	}
}
