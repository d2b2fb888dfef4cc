/*
 * Returns the same skin as DlsButtonSkins, but takes the button style from PrimaryButtonStyles
 * instead of DlsButtonDefaults.
 */
package dls.themes

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/** The button look of the app's theme: the primary text button. */
object ThemedButtonSkins {
    @Composable
    fun buttonColors(): ButtonColors = PrimaryButtonStyles.buttonStyle

    @Composable
    fun buttonSkin(): DlsButtonSkin = PrimaryButtonStyles.skin1()
}
