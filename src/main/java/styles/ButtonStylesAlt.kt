/*
 * Uses the same icon-and-text configuration as ButtonStyles.googleIcon, but filled with the accent
 * colour and onPrimary content instead of outlined; the getters rebuild both values on every read.
 */
package styles

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonDefaults
import dls.buttons.DlsButtonElevations
import dls.buttons.DlsButtonSkin
import dls.buttons.DlsSkins
import dls.buttons.DlsTextStyles
import dls.buttons.IconButtonConfig

/**
 * The matching button: icon and label on the accent color.
 */
object ButtonStylesAlt {
    val matchingIcon: ButtonColors
        get() = DlsButtonDefaults.textButtonWithIcon(DlsButtonElevations.noElevation(), DlsTextStyles.mediumBoldTextStyle())

    val matchingColors: DlsButtonSkin
        get() = DlsSkins.filled(AppTheme.accent(), AppTheme.onPrimary())
}
