/*
 * Chooses between two onboarding tooltip forms wrapped around an anchor composable: with
 * showAction it renders the action variant, whose button label comes from string resources, and
 * otherwise the simple variant.
 */
package compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.stringResource
import strings.SearchStrings

@Composable
fun OnboardingTooltip(
    title: String,
    text: String,
    showArrow: Boolean,
    modifier: Modifier = Modifier,
    anchorId: Int? = null,
    isDismissible: Boolean = true,
    showAction: Boolean = true,
    onDismissed: () -> Unit,
    tooltipState: TooltipState = rememberTooltipState(),
    anchor: @Composable () -> Unit,
) {
    if (showAction) {
        // The action button reuses onDismissed, so clicking it has the same effect as dismissing.
        OnboardingActionTooltip(
            title = title,
            text = text,
            modifier = modifier,
            isDismissible = isDismissible,
            showArrow = showArrow,
            actionText = stringResource(SearchStrings.onboardingTooltipAction),
            anchorId = anchorId,
            tooltipState = tooltipState,
            onDismissed = onDismissed,
            onActionClicked = onDismissed,
            anchor = anchor,
        )
    } else {
        // This variant receives no isDismissible, showArrow or anchorId, so those parameters only
        // matter on the action path.
        OnboardingSimpleTooltip(
            title = title,
            text = text,
            modifier = modifier,
            tooltipState = tooltipState,
            onDismissed = onDismissed,
            anchor = anchor,
        )
    }
}
