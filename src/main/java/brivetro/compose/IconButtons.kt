package brivetro.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.PrimaryButtonStyles
import ui.selectionbutton.DlsIconButton

/**
 * The cards' icon buttons: a close button in the card's corner.
 */
object IconButtons {
    val instance: IconButtons get() = this

    @Composable
    fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
        DlsIconButton(
            iconRes = R.drawable.ic_close,
            config = PrimaryButtonStyles.icon050(),
            skin = PrimaryButtonStyles.skin2(),
            modifier = modifier,
            onClick = onClick
        )
    }
}
