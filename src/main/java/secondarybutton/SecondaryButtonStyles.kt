/*
 * Exposes the secondary button's layout and colours as composable getters, so each read resolves
 * them in the calling composition from the design system.
 */
package secondarybutton

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.DlsButtonSkin
import dls.buttons.DlsButtonDefaults

/** The secondary text button: the text-button layout on the light skin. */
object SecondaryButtonStyles {
    val buttonStyle: dls.buttons.ButtonColors
        @Composable get() = DlsButtonDefaults.textButtonStyle()

    val colors: DlsButtonSkin
        @Composable get() = PrimaryButtonStyles.skin2()
}
