/*
 * Collects the suggestion sheets' button style and two skins, each read from the design system on
 * every access.
 */
package ui.button

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonDefaults
import dls.buttons.DlsButtonSkin

/**
 * Styles of the text buttons on the suggestion list's sheets and cards.
 */
object DlsButtonStyles {
    /** Size, padding and label text of a text button. */
    val label: ButtonColors
        /**
         * These are composable getters, so they can only be read in a composition and hold no
         * stored value.
         */
        @Composable get() = DlsButtonDefaults.textButtonStyle()

    /** Filled in the primary colour. */
    val primary: DlsButtonSkin
        @Composable get() = PrimaryButtonStyles.skin1()

    /** On the primary colour's light counterpart. */
    val secondary: DlsButtonSkin
        @Composable get() = PrimaryButtonStyles.skin2()
}
