/*
 * Holds two onboarding wrappers over DlsTooltip that show their tooltip as soon as they enter the
 * composition. Both default to a persistent tooltip state remembered at the call site. Passing in
 * a shared TooltipState lets the caller show or hide the tooltip from outside as well.
 */
package compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * An onboarding tooltip with an action button; it shows itself when it enters the composition.
 * The arrow is drawn by [DlsTooltip] wherever its position provider places it, so [showArrow] and
 * [anchorId] don't change the layout.
 */
@Composable
fun OnboardingActionTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    isDismissible: Boolean = true,
    showArrow: Boolean = true,
    actionText: String,
    anchorId: Int? = null,
    tooltipState: TooltipState = rememberTooltipState(isPersistent = true),
    onDismissed: () -> Unit,
    onActionClicked: () -> Unit,
    anchor: @Composable () -> Unit,
) {
    // Keyed on the state object, so the tooltip is shown again only when a different state is
    // passed, not on every recomposition.
    LaunchedEffect(tooltipState) { tooltipState.show() }
    // isDismissible switches outside taps and the back press together.
    DlsTooltip(
        title = title,
        text = text,
        modifier = modifier,
        actionText = actionText,
        dismissOnClickOutside = isDismissible,
        dismissOnBackPress = isDismissible,
        tooltipState = tooltipState,
        onAction = onActionClicked,
        onDismiss = onDismissed,
        anchor = anchor,
    )
}

/** An onboarding tooltip without a button, dismissed by tapping outside or going back. */
@Composable
fun OnboardingSimpleTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    tooltipState: TooltipState = rememberTooltipState(isPersistent = true),
    onDismissed: () -> Unit,
    anchor: @Composable () -> Unit,
) {
    LaunchedEffect(tooltipState) { tooltipState.show() }
    // Without actionText or the dismiss flags, this call takes DlsTooltip's own defaults for them.
    DlsTooltip(
        title = title,
        text = text,
        modifier = modifier,
        tooltipState = tooltipState,
        onDismiss = onDismissed,
        anchor = anchor,
    )
}
