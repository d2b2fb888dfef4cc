/*
 * Pairs DlsButtonStyles.primary as the skin with DlsButtonStyles.label as the size. Both getters
 * are composable, so they can only be read from composable code.
 */
package buttonstyle

import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.button.DlsButtonStyles

/** The text button of the suggestion list's cards: filled in the primary colour. */
object ButtonStyles {
    val colors: DlsButtonSkin
        @Composable get() = DlsButtonStyles.primary

    val size: ButtonColors
        @Composable get() = DlsButtonStyles.label
}
