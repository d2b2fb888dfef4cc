/*
 * Supplies a text-button colour set and two filled skins for alert buttons. The skins' content
 * colour is the theme's on-primary.
 */
package theme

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
 * Alert text buttons of normal size: info in blue, success in green.
 */
object ButtonStyles {
    /**
     * Text buttons get no elevation and medium bold text.
     */
    fun iconPalette(): ButtonColors = DlsButtonDefaults.textButton(DlsButtonElevations.noElevation(), DlsTextStyles.mediumBoldTextStyle())

    fun infoColors(): DlsButtonSkin = DlsSkins.filled(androidx.compose.ui.graphics.Color(0xFF1976D2), AppTheme.onPrimary())

    fun successColors(): DlsButtonSkin = DlsSkins.filled(androidx.compose.ui.graphics.Color(0xFF2E7D32), AppTheme.onPrimary())
}
