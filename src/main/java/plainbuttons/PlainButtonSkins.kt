/*
 * Both styles are small borderless text buttons with no elevation and differ only in text size,
 * extra small against small; colors pairs them with the plain skin tinted by the theme's accent.
 */
package plainbuttons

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
 * Plain text buttons of skin 4 (accent text).
 */
object PlainButtonSkins {
    fun skin4MiniStyle(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.xsmallTextStyle())

    fun skin4SmallStyle(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.smallTextStyle())

    fun colors(): DlsButtonSkin = DlsSkins.plain(AppTheme.accent())
}
