/*
 * The palettes fix size and text style with no elevation: normal uses the full-size text button
 * with medium bold text, and small and mini use the small one. The skins fix only the tint, so a
 * button combines one palette with one skin.
 */
package plainskins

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
 * Plain (borderless, transparent) text buttons: text types by size and skins by color.
 */
object PlainButtonSkins {
    fun normalIconPalette(): ButtonColors = DlsButtonDefaults.textButton(DlsButtonElevations.noElevation(), DlsTextStyles.mediumBoldTextStyle())

    fun smallIconPalette(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.smallTextStyle())

    fun miniIconPalette(): ButtonColors = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.xsmallTextStyle())

    /**
     * Skin numbers map to theme colours: 1 to primary, 2 to the text colour, 3 to accent.
     */
    fun skin1Colors(): DlsButtonSkin = DlsSkins.plain(AppTheme.primary())

    fun skin2Colors(): DlsButtonSkin = DlsSkins.plain(AppTheme.textColor())

    fun skin3Colors(): DlsButtonSkin = DlsSkins.plain(AppTheme.accent())
}
