/*
 * Two holders read their properties and skins from PrimaryButtonStyles through composable getters.
 * Both use skin4, so the icon buttons and the text button share colours and differ only in their
 * size entry.
 */
package buttonstyles

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

/** Written from its caller (`ui.MatchProfileHeaderButtons`): the header's icon buttons, the plain profile bar's style. */
object IconButtonStyles {
    val properties: IconButtonConfig @Composable get() = PrimaryButtonStyles.icon050()
    val colors: DlsButtonSkin @Composable get() = PrimaryButtonStyles.skin4()
}

/** Written from its caller (`ui.MatchProfileHeaderButtons`): the header's matching points button. */
object TextButtonStyles {
    val properties: ButtonColors @Composable get() = PrimaryButtonStyles.text075()
    val colors: DlsButtonSkin @Composable get() = PrimaryButtonStyles.skin4()
}
