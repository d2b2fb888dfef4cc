/*
 * Styles and skins are kept apart: a style fixes size, elevation and text, a skin fixes the fill
 * and content colours, and a button combines one of each. Both skins draw onPrimary content on
 * their fill.
 */
package primarybuttons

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
 * Primary buttons: skin 2 on the accent color, skin 4 on the dark text color.
 */
object ButtonStyles {
    @Composable
    fun textSkin2NormalStyle(): ButtonColors = DlsButtonDefaults.textButton(DlsButtonElevations.normalElevation(), DlsTextStyles.mediumBoldTextStyle())

    /**
     * Icon buttons take no text style, only a size and an elevation.
     */
    @Composable
    fun iconSkin2NormalStyle(): IconButtonConfig = DlsButtonDefaults.largeIconButton(DlsButtonElevations.normalElevation())

    @Composable
    fun iconSkin4SmallStyle(): IconButtonConfig = DlsButtonDefaults.smallIconButton(DlsButtonElevations.smallElevation())

    /**
     * Returns the same configuration as iconSkin4SmallStyle: the small icon button with small
     * elevation.
     */
    @Composable
    fun iconSkin4MiniStyle(): IconButtonConfig = DlsButtonDefaults.smallIconButton(DlsButtonElevations.smallElevation())

    fun skin2NormalColors(): DlsButtonSkin = DlsSkins.filled(AppTheme.accent(), AppTheme.onPrimary())

    fun skin4Colors(): DlsButtonSkin = DlsSkins.filled(AppTheme.textColor(), AppTheme.onPrimary())
}
