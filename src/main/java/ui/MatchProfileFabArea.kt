/*
 * Renders a profile action area by picking one control from MatchProfileFabConfiguration: a
 * message input bar, a like button or a chat button, with onboarding wrapping where the
 * configuration asks for it. No state is held here. Every click and onboarding dismissal is
 * forwarded as a MatchProfileUiEvent through handleUiEvent. What is shown, including onboarding
 * visibility and the liked and loading flags, comes entirely from the configuration, so the caller
 * must supply a new configuration for the view to change.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CommonResources
import app.flow.Logger
import app.likes.ui.FloatingLikeButtonImpl
import app.matchprofile.compose.LikeButtonWithOnboarding
import app.resources4.StringRes
import app.resources4.StyleRes
import app.ui.theme.DlsThemeAccessor
import app.ui.theme.SpacingTokens
import buttons.core.extendedFab
import compose.tooltip.ButtonEnabledState
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration.AddMessage
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration.Chat
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration.Like
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration.None
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import strings.stringResource

/**
 * Border thickness given to the like button, kept at file level so each composition reuses the
 * same value.
 */
private val borderWidth = 1.dp

/**
 * Visibility follows configuration.showOnboarding, and dismissing only emits
 * AddMessageOnboardingDismissed, so the onboarding stays visible until a new configuration turns
 * that flag off.
 */
@Composable
private fun AddMessageInputBarWithOnboarding(
    configuration: AddMessage,
    teaserType: MonetizationTeaserType,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    ButtonEnabledState(
        title = stringResource(StringRes.globalMessagingComposeMessageOnboardingTitle),
        body = stringResource(StringRes.globalMessagingComposeMessageOnboardingText),
        onboardingVisible = configuration.showOnboarding,
        modifier = Modifier.padding(SpacingTokens.spacingS),
        onOnboardingDismiss = { handleUiEvent(MatchProfileUiEvent.AddMessageOnboardingDismissed) },
    ) {
        AddMessageInputBar(
            teaserType = teaserType,
            onClick = { handleUiEvent(MatchProfileUiEvent.AddMessageClicked) },
        )
    }
}

/**
 * The chat variant reads no configuration fields and only reports ChatButtonClicked.
 */
@Composable
private fun ChatButton(handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    extendedFab(
        label = stringResource(StringRes.matchProfileFabChat),
        modifier = Modifier.padding(SpacingTokens.spacingS),
        icon = CommonResources.ic_chat_bubble_20,
        onClick = { handleUiEvent(MatchProfileUiEvent.ChatButtonClicked) },
    )
}

/**
 * isProgressAboveThreshold is taken as a lambda and called only when the Like branch composes, so
 * the other configurations never read it.
 */
@Composable
fun MatchProfileFabArea(
    config: MatchProfileFabConfiguration,
    teaserType: MonetizationTeaserType,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    isProgressAboveThreshold: () -> Boolean,
) {
    // The full-width Box lets the like button be centred with Modifier.align, while the other
    // branches keep the Box's default top-start placement.
    Box(modifier = modifier.fillMaxWidth()) {
        // Exactly one branch composes for each configuration, so switching the configuration type
        // removes the previous control from composition.
        when (config) {
            is AddMessage -> {
                AddMessageInputBarWithOnboarding(config, teaserType, handleUiEvent)
            }

            is Like -> {
                ProfileLikeButton(
                    isProgressAboveThreshold = isProgressAboveThreshold,
                    configuration = config,
                    handleUiEvent = handleUiEvent,
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            is Chat -> {
                ChatButton(handleUiEvent)
            }

            is None -> Logger.log()
        }
    }
}

/**
 * The caller's modifier, which carries the centre alignment from the area, gets the shared spacing
 * padding added, and onboarding visibility follows onboardingRequested.
 */
@Composable
private fun ProfileLikeButton(
    isProgressAboveThreshold: () -> Boolean,
    configuration: Like,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LikeButtonWithOnboarding(
        visible = configuration.onboardingRequested,
        onDismiss = { handleUiEvent(MatchProfileUiEvent.LikeOnboardingDismissed) },
        modifier = modifier.padding(SpacingTokens.spacingS),
    ) {
        // liked, loading and showLikeAnimation are passed straight from the configuration, theme
        // colours are read from DlsThemeAccessor during composition, and each tap emits
        // LikeProfileClicked.
        FloatingLikeButtonImpl(
            isProgressAboveThreshold = isProgressAboveThreshold(),
            fillColor = DlsThemeAccessor.colors.fillAccent,
            progressStrokeColor = DlsThemeAccessor.colors.borderPrimaryInverted,
            like = configuration.liked,
            style = StyleRes.likeButton,
            showLikeAnimation = configuration.showLikeAnimation,
            loading = configuration.loading,
            borderWidth = borderWidth,
            contentDescription = stringResource(StringRes.subtitle),
            onClick = { handleUiEvent(MatchProfileUiEvent.LikeProfileClicked) },
        )
    }
}
