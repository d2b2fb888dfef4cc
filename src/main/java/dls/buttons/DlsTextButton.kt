package dls.buttons

import androidx.compose.runtime.Composable

/**
 * A text button in the given colours and skin.
 */
@Composable
fun DlsTextButton(text: String, colors: ButtonColors, skin: DlsButtonSkin, onClick: () -> Unit) =
    ui.selectionbutton.DlsTextButton(text = text, type = colors, skin = skin, onClick = onClick)
