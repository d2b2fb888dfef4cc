package messenger.registration.compose

import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.config.ErrorStrings
import buttons.PrimaryButtonStyles
import common.CommonResources
import resources.StringResources
import ui.selectionbutton.DlsIconButtonByResId

private val buttonHeight: Dp = 56.dp

@Composable
fun RegistrationNextButton(
    isFinalStep: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // The same text serves as the accessibility description, since the button shows only an icon.
    val textNextStep = StringResources.getString(
        if (isFinalStep) {
            ErrorStrings.finishStep
        } else {
            ErrorStrings.nextStep
        }
    )

    // The button is marked activated only on the final step.
    DlsIconButtonByResId(
        iconResId = CommonResources.nextIcon,
        iconSize = PrimaryButtonStyles.icon100,
        skin = PrimaryButtonStyles.skin2,
        modifier = M_2.s(modifier, buttonHeight),
        isLoading = isLoading,
        isActivated = isFinalStep,
        accessibilityContentDescription = textNextStep,
        onClick = onClick
    )
}
