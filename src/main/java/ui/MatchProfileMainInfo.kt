/*
 * Renders a profile header with the display name, an optional age and optional verification and
 * real-time photo badges in one row, and an optional occupation below it. The whole block has one
 * merged accessibility label built from name, age and occupation. Each child Text clears its own
 * semantics so nothing is read twice. Badge taps and the photo onboarding's shown and dismissed
 * states go out as MatchProfileUiEvent values through handleUiEvent, via small private helpers.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun MatchProfileMainInfo(
    header: MatchProfileHeader,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // An age of "0" counts as missing: it becomes an empty string, which hides the age Text below
    // and leaves that part of the label blank.
    val age = header.age.takeUnless { it == "0" }.orEmpty()
    // Occupation is kept only when occupationVisible is true, and orEmpty turns a null from takeIf
    // into "", so the label always gets three strings.
    val occupation = header.occupation.takeIf { header.occupationVisible }.orEmpty()
    // Single merged accessibility label for name, age and occupation
    val semanticsContent = "%s, %s, %s".format(
        header.displayName,
        age,
        occupation,
    )
    // Merging descendants lets screen readers announce only this combined label for the header.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { contentDescription = semanticsContent },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingTokens.small),
        ) {
            // A weight with fill false lets a long name shrink and ellipsize to leave room for the
            // age and badges, without stretching a short name.
            Text(
                text = header.displayName,
                modifier = Modifier
                    .weight(1f, false)
                    .clearAndSetSemantics { clearDisplayNameSemantics() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsTextStyles.H1(DlsColors.textPrimary),
            )
            // age is never null here, so this check only skips the Text when age was empty or "0".
            if (!age.isNullOrBlank()) {
                // This shows header.age directly, which matches age whenever this branch runs.
                Text(
                    text = header.age,
                    modifier = Modifier
                        .padding(start = SpacingTokens.small, end = SpacingTokens.extraSmall)
                        .clearAndSetSemantics { clearAgeSemantics() },
                    maxLines = 1,
                    style = DlsTextStyles.Callout(DlsColors.textSecondary),
                )
            }
            if (header.verified) {
                PartnerProfileVerificationBadge(
                    modifier = Modifier
                        .padding(end = SpacingTokens.extraSmall)
                        .align(Alignment.CenterVertically),
                    onClick = { onVerifiedBadgeClicked(handleUiEvent) },
                )
            }
            if (header.hasRealTimePhotoBadge) {
                // Reading the flag once keeps the reported event and the badge's
                // shouldShowOnboarding in agreement.
                val shouldShowPhotoBadgeOnboarding = header.shouldShowPhotoBadgeOnboarding
                // Reported on every composition while the onboarding is shown
                if (shouldShowPhotoBadgeOnboarding) {
                    handleUiEvent(MatchProfileUiEvent.OnPhotoBadgeOnboardingShown)
                }

                PartnerProfileRealtimePhotoBadge(
                    modifier = Modifier
                        .padding(end = SpacingTokens.extraSmall)
                        .align(Alignment.CenterVertically),
                    onClick = { onProfilePhotoBadgeClicked(handleUiEvent) },
                    onDismissed = { onPhotoBadgeOnboardingDismissed(handleUiEvent) },
                    shouldShowOnboarding = shouldShowPhotoBadgeOnboarding,
                )
            }
        }
        // This uses the same occupationVisible flag as the label, so the visible occupation and
        // the spoken one match; long text wraps to two lines and then ellipsizes.
        if (header.occupationVisible) {
            Text(
                text = header.occupation,
                modifier = Modifier.clearAndSetSemantics { clearOccupationSemantics() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = DlsTextStyles.Body(DlsColors.textPrimary),
            )
        }
    }
}

/**
 * Each helper forwards one fixed MatchProfileUiEvent to handleUiEvent.
 */
private fun onVerifiedBadgeClicked(handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    handleUiEvent(MatchProfileUiEvent.OnVerifiedBadgeClick)
}

private fun onProfilePhotoBadgeClicked(handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    handleUiEvent(MatchProfileUiEvent.OnProfilePhotoBadgeClicked)
}

private fun onPhotoBadgeOnboardingDismissed(handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    handleUiEvent(MatchProfileUiEvent.OnPhotoBadgeOnboardingDismissed)
}

/**
 * These empty blocks set nothing, so clearAndSetSemantics leaves the child with no semantics of
 * its own.
 */
private fun SemanticsPropertyReceiver.clearDisplayNameSemantics() {
}

private fun SemanticsPropertyReceiver.clearAgeSemantics() {
}

private fun SemanticsPropertyReceiver.clearOccupationSemantics() {
}
