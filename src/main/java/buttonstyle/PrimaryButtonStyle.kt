/*
 * Returns the same pair as ButtonStyles, the primary skin and the label entry of DlsButtonStyles,
 * through composable getters.
 */
package buttonstyle

import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.button.DlsButtonStyles

/** The primary text button: filled in the primary colour. */
object PrimaryButtonStyle {
    val colors: DlsButtonSkin
        @Composable get() = DlsButtonStyles.primary

    val size: ButtonColors
        @Composable get() = DlsButtonStyles.label
}
