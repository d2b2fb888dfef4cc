package components

import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/** Written from its caller (`ui.MitigationButton`): the built `ui.selectionbutton.DlsTextButton` under this generation's argument names. */
@Composable
fun DlsTextButton(text: String, textStyle: ButtonColors, iconStyle: DlsButtonSkin, icon: Int? = null, onClick: () -> Unit) =
    ui.selectionbutton.DlsTextButton(text, textStyle, iconStyle, leadingIconRes = icon, onClick = onClick)
