/*
 * Draws a full-screen onboarding page: a scrollable, centred image, title and description above a
 * primary button and a skip button. It holds no state. Both buttons only pass a
 * SyvaLioOnboardingUiEvent to the handleUiEvent callback, so the caller decides what closing or
 * skipping does.
 */
package evretra.onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import ui.selectionbutton.DlsTextButton as DlsButton
import de.bravivan.syvalio.onboarding.view.model.SyvaLioOnboardingUiEvent
import evretra.R
import buttons.PrimaryButtonStyles
import androidx.compose.ui.res.stringResource as StringResources
import secondarybutton.SecondaryButtonStyles
import spacers.SpacerMedium as Spacer
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun SyvaLioOnboardingContent(
    handleUiEvent: (SyvaLioOnboardingUiEvent) -> Unit,
) {
    // Modifier order matters here. System bar insets come before the background, so the background
    // is not drawn under the bars. Horizontal padding comes last, so it insets the content but not
    // the background.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .background(AppTheme.backgroundColor)
            .fillMaxSize()
            .padding(horizontal = SpacingTokens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box all the height left over after the buttons. That keeps the
        // buttons pinned at the bottom, while the inner column scrolls if the text does not fit.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SpacingTokens.contentSpacing),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null contentDescription, accessibility services treat the image as
                // decorative and skip it.
                Image(
                    painter = painterResource(R.drawable.featured_profiles_onboarding_image),
                    contentDescription = null,
                )

                Text(
                    text = StringResources(R.string.featured_profiles_onboarding_title),
                    style = DlsTextStyles.titleStyle(textAlign = TextAlign.Center),
                )

                Text(
                    text = StringResources(R.string.featured_profiles_onboarding_description),
                    style = DlsTextStyles.body(textAlign = TextAlign.Center),
                )
            }
        }

        // The primary action closes the onboarding.
        DlsButton(
            StringResources(R.string.featured_profiles_onboarding_primary_button),
            PrimaryButtonStyles.buttonStyle,
            PrimaryButtonStyles.colors,
        ) {
            handleUiEvent(SyvaLioOnboardingUiEvent.CloseButtonClick)
        }

        SkipButton(handleUiEvent = handleUiEvent)
    }
}

/**
 * Declared on ColumnScope, so it can only be placed inside a Column. The spacers before and after
 * it separate the skip button from the primary button above and from the bottom edge.
 */
@Composable
private fun ColumnScope.SkipButton(handleUiEvent: (SyvaLioOnboardingUiEvent) -> Unit) {
    Spacer()

    DlsButton(
        StringResources(R.string.featured_profiles_onboarding_skip_button),
        SecondaryButtonStyles.buttonStyle,
        SecondaryButtonStyles.colors,
    ) {
        handleUiEvent(SyvaLioOnboardingUiEvent.SkipButtonClick)
    }

    Spacer()
}
