/*
 * Pairs DlsButtonDefaults' text button style with PrimaryButtonStyles' skin1; both are read inside
 * composition, so only composables can call them.
 */
package dls.skins

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonDefaults
import dls.buttons.DlsButtonSkin

/**
 * The text button's default colours and skin: the label style, filled in the primary colour.
 */
object DlsButtonSkins {
    @Composable
    fun buttonColors(): ButtonColors = DlsButtonDefaults.textButtonStyle()

    @Composable
    fun buttonSkin(): DlsButtonSkin = PrimaryButtonStyles.skin1()
}
