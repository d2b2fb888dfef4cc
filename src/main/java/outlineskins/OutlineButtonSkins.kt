/*
 * Builds button palettes and skins from the design-system helpers. Both palettes have no elevation
 * and differ only in button size and text style. Both skins are outlined, coloured with a theme
 * colour.
 */
package outlineskins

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
 * Outlined text buttons: text types by size, skin 1 in the primary color, skin 2 in the text color.
 */
object OutlineButtonSkins {
    /**
     * Medium bold text on the standard text button, while smallIconPalette uses the small button
     * with the small text style.
     */
    fun normalIconPalette(): ButtonColors = DlsButtonDefaults.textButton(DlsButtonElevations.noElevation(), DlsTextStyles.mediumBoldTextStyle())

    fun smallIconPalette(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.smallTextStyle())

    fun skin1Colors(): DlsButtonSkin = DlsSkins.outlined(AppTheme.primary())

    fun skin2Colors(): DlsButtonSkin = DlsSkins.outlined(AppTheme.textColor())
}
