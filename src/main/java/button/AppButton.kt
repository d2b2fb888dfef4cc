package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import ui.selectionbutton.DlsTextButton

/**
 * A text button of the design system in the given colours ([DlsButtonSkin]) and size
 * ([ButtonColors]: size, padding and label text).
 */
@Composable
fun AppButton(
    text: String,
    colors: DlsButtonSkin,
    size: ButtonColors,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    DlsTextButton(text = text, type = size, skin = colors, modifier = modifier, onClick = onClick)
}

/** The same button, for callers that name the size first. */
@Composable
fun AppButton(
    text: String,
    size: ButtonColors,
    colors: DlsButtonSkin,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AppButton(text, colors, size, modifier, onClick)
}
