/*
 * Exposes button configurations as getters, so every read calls the DLS defaults and AppTheme
 * again instead of caching a value. googleIcon is a medium bold icon-and-text button, and
 * googleColors outlines it in the text colour. textIcon is a small text button, and textColors
 * fills it with the primary colours.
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
 * Special buttons: the sign-in button, the special text button and the toggle icon button.
 */
object ButtonStyles {
    val googleIcon: ButtonColors
        get() = DlsButtonDefaults.textButtonWithIcon(DlsButtonElevations.noElevation(), DlsTextStyles.mediumBoldTextStyle())

    val googleColors: DlsButtonSkin
        get() = DlsSkins.outlined(AppTheme.textColor())

    val textIcon: ButtonColors
        get() = DlsButtonDefaults.smallTextButton(DlsButtonElevations.noElevation(), DlsTextStyles.smallTextStyle())

    val textColors: DlsButtonSkin
        get() = DlsSkins.filled(AppTheme.primary(), AppTheme.onPrimary())

    val iconButtonStyle: IconButtonConfig
        get() = DlsButtonDefaults.smallIconButton(DlsButtonElevations.noElevation())

    /**
     * The toggle uses the primary colour as an outline, not as a fill.
     */
    val toggleColors: DlsButtonSkin
        get() = DlsSkins.outlined(AppTheme.primary())
}
