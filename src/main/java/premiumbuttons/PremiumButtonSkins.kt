/*
 * Two sizes, normal and small, each pairs a style with a filled skin. Both skins fill with PREMIUM
 * and draw the theme's text colour on it, and elevation follows the size.
 */
package premiumbuttons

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
 * Premium text buttons: gold background with dark text.
 */
object PremiumButtonSkins {
    @Composable
    fun skin2NormalStyle(): ButtonColors = DlsButtonDefaults.textButton(DlsButtonElevations.normalElevation(), DlsTextStyles.mediumBoldTextStyle())

    fun skin2NormalColors(): DlsButtonSkin = DlsSkins.filled(PREMIUM, AppTheme.textColor())

    @Composable
    fun smallStyle(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.smallElevation(), DlsTextStyles.smallTextStyle())

    fun smallColors(): DlsButtonSkin = DlsSkins.filled(PREMIUM, AppTheme.textColor())

    /**
     * This is read only when a skin function runs, after the object is initialised, so declaring
     * it below its uses does no harm.
     */
    private val PREMIUM = androidx.compose.ui.graphics.Color(0xFFC9A227)
}
