package ui.selectionbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/** A text button of the given style and skin, with an optional leading icon. */
@Composable
fun dlsTextButtonEntry(
    buttonText: String,
    buttonStyle: ButtonColors,
    colors: DlsButtonSkin,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onClick: () -> Unit,
) = DlsTextButton(text = buttonText, type = buttonStyle, skin = colors, modifier = modifier, leadingIconRes = iconRes, onClick = onClick)
