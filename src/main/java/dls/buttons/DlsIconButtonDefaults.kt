/*
 * Pairs the small icon button config with a transparent skin in the theme's icon colour.
 */
package dls.buttons

import app.ui.theme.AppTheme

/**
 * Default look of the design system's small icon button.
 */
object DlsIconButtonDefaults {
    val config: IconButtonConfig = DlsButtonDefaults.smallIconButton(null)
    val skin: DlsButtonSkin = DlsSkins.plain(AppTheme.iconColor)
}
