package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

/** Written from its caller (`ui.MatchProfileHeaderButtons`): the built `ui.selectionbutton.DlsIconButtonByResId` under this generation's argument names. */
@Composable
fun DlsIconButtonByResId(iconResId: Int, label: String, properties: IconButtonConfig, colors: DlsButtonSkin, onClick: () -> Unit) =
    ui.selectionbutton.DlsIconButtonByResId(properties, colors, iconResId, onClick, contentDescription = label)

/** Written from its caller (`ui.MatchProfileHeaderButtons`): the built `ui.selectionbutton.DlsTextButton` under this generation's argument names. */
@Composable
fun DlsTextButton(text: String, properties: ButtonColors, colors: DlsButtonSkin, iconResId: Int, modifier: Modifier, onClick: () -> Unit) =
    ui.selectionbutton.DlsTextButton(text, properties, colors, modifier, leadingIconRes = iconResId, onClick = onClick)
