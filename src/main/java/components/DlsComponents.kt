/*
 * Both settings are composable getters, so PrimaryButtonStyles is read inside composition each
 * time a caller uses them.
 */
package components

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

/** Written from its caller (`ui.MatchProfileAppbar`): the bar's icon button size and type, the plain profile bar's own. */
object DlsComponents {
    val iconSize: IconButtonConfig @Composable get() = PrimaryButtonStyles.icon050()
    val iconButtonType: DlsButtonSkin @Composable get() = PrimaryButtonStyles.skin4()
}
