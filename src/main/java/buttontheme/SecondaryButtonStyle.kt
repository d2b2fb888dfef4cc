/*
 * Pairs the secondary skin with the label entry of DlsButtonStyles; only the skin differs from
 * PrimaryButtonStyle.
 */
package buttontheme

import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.button.DlsButtonStyles

/** The secondary text button: on the primary colour's light counterpart. */
object SecondaryButtonStyle {
    val colors: DlsButtonSkin
        @Composable get() = DlsButtonStyles.secondary

    val size: ButtonColors
        @Composable get() = DlsButtonStyles.label
}
