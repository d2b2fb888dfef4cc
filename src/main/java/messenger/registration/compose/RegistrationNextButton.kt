/*
 * Renders the registration flow's next-step icon button at a fixed height and labels it for
 * accessibility as finish or next, depending on whether this is the last step.
 */
package messenger.registration.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.config.ErrorStrings
import buttons.PrimaryButtonStyles
import common.CommonResources
import resources.StringResources
import ui.selectionbutton.DlsIconButton

/**
 * Fixed height applied after the caller's modifier.
 */
private val buttonHeight: Dp = 56.dp

@Composable
fun RegistrationNextButton(
    isFinalStep: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true
) {
    // The text is used only as the content description; the button itself shows the next icon.
    val textNextStep = StringResources.getString(
        if (isFinalStep) {
            ErrorStrings.finishStep
        } else {
            ErrorStrings.nextStep
        }
    )

    DlsIconButton(
        iconRes = CommonResources.nextIcon,
        config = PrimaryButtonStyles.icon100(),
        skin = PrimaryButtonStyles.skin2(),
        modifier = modifier.height(buttonHeight),
        isLoading = isLoading,
        isEnabled = enabled,
        contentDescription = textNextStep,
        onClick = onClick
    )
}
