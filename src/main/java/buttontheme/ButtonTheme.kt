/*
 * Gives the primary skin and the label entry of DlsButtonStyles, the same pair as
 * PrimaryButtonStyle, through getters callable only from composable code.
 */
package buttontheme

import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.button.DlsButtonStyles

/** The primary text button of the sheets: filled in the primary colour, full text size. */
object ButtonTheme {
    val colors: DlsButtonSkin
        @Composable get() = DlsButtonStyles.primary

    val size: ButtonColors
        @Composable get() = DlsButtonStyles.label
}
