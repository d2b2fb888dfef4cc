package theme

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/** Written from its caller (`ui.MitigationButton`): the subscription teaser button's text and icon styles. */
object AppTheme {
    @Composable
    fun subscriptionTextStyle(): ButtonColors = PrimaryButtonStyles.text075()

    @Composable
    fun subscriptionIconStyle(): DlsButtonSkin = PrimaryButtonStyles.specialSkin2()
}
