/*
 * Wraps DlsBubble as two profile badges, one for verification and one for real-time photo, each
 * taking its title, text, button label and icon from fixed resources. The verification badge never
 * shows onboarding and ignores dismissal. The photo badge passes the caller's click, dismiss and
 * onboarding flag straight through.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bubble.DlsBubble
import common.CommonResources
import resources.stringResource
import strings.StringsRes

@Composable
fun PartnerProfileVerificationBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::ignoreVerificationBadgeClick,
    ) {
    DlsBubble(
        title = stringResource(StringsRes.verificationBadgeTitle),
        text = stringResource(StringsRes.verificationBadgeText),
        buttonLabel = stringResource(StringsRes.verificationBadgeButtonLabel),
        iconDrawableRes = CommonResources.dlsVerificationIcon,
        modifier = modifier,
        onClick = onClick,
        onDismissed = ::ignoreVerificationBadgeDismiss,
        shouldShowOnboarding = false,
    )
}

@Composable
fun PartnerProfileRealtimePhotoBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismissed: () -> Unit,
    shouldShowOnboarding: Boolean,
) {
    DlsBubble(
        title = stringResource(StringsRes.realtimePhotoBadgeTitle),
        text = stringResource(StringsRes.realtimePhotoBadgeText),
        buttonLabel = stringResource(StringsRes.realtimePhotoBadgeButtonLabel),
        iconDrawableRes = CommonResources.dlsSelfieWithTickIcon,
        modifier = modifier,
        onClick = onClick,
        onDismissed = onDismissed,
        shouldShowOnboarding = shouldShowOnboarding,
    )
}

/**
 * No-op handlers for the verification badge: the default click, and the dismissal it always
 * ignores.
 */
private fun ignoreVerificationBadgeClick() = Unit

private fun ignoreVerificationBadgeDismiss() = Unit
