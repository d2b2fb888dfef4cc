/*
 * Shows the realtime-photo onboarding badge, taking its title and text from string resources and
 * its style from shared resources, and passes through the caller's click handler and dot flag.
 */
package compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badge.OnboardingBadge
import common.CommonResources
import resources.stringResource
import strings.SearchStrings

@Composable
fun SinglePhotoRealtimePhotoBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    showDot: Boolean = false,
) {
    // The title string doubles as the content description, and the dismiss callback does nothing
    // here.
    OnboardingBadge(
        title = stringResource(SearchStrings.realtimePhotoBadgeTitle),
        text = stringResource(SearchStrings.realtimePhotoBadgeText),
        contentDescription = stringResource(SearchStrings.realtimePhotoBadgeTitle),
        style = CommonResources.realtimePhotoBadgeStyle,
        modifier = modifier,
        onClick = onClick,
        onDismissed = {},
        showDot = showDot,
    )
}
