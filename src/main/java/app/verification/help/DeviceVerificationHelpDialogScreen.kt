/*
 * Shows a modal bottom sheet with two actions, resending a code and visiting the help center, and
 * reports every interaction to the caller as a UI event. The screen keeps no state of its own: it
 * reads only the resend flag from uiState and forwards taps and dismissal through uiEventHandler.
 * Each action is drawn by the private Button row helper. That helper derives both the content
 * color and clickability from one enabled flag, so a disabled row looks greyed out and ignores
 * taps. The help-center row is always enabled.
 */
package app.verification.help

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import spacers.rowSpacerXl2
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles as AppTypography
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState

/**
 * Full-width row at least 56 dp tall. clickable comes before padding in the modifier chain, so the
 * horizontal padding area also responds to taps.
 */
@Composable
private fun ColumnScope.Button(@DrawableRes iconRes: Int, @StringRes textRes: Int, enabled: Boolean, onClick: () -> Unit) {
    val contentColor = if (enabled) AppTheme.enabledContentColor else AppTheme.disabledContentColor
    val textStyle = if (enabled) AppTypography.buttonStyle() else AppTypography.buttonStyle(color = AppTheme.disabledContentColor)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp)
            .align(Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the text beside the icon already carries the meaning.
        // The icon shares the row's content color.
        Icon(painter = painterResource(id = iconRes), tint = { contentColor }, contentDescription = null, modifier = Modifier.size(24.dp))
        rowSpacerXl2()
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.fillMaxWidth(),
            color = contentColor,
            style = textStyle
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceVerificationHelpDialogScreen(
    uiEventHandler: (DeviceVerificationHelpDialogUiEvent) -> Unit,
    uiState: DeviceVerificationHelpDialogUiState,
    sheetState: SheetState? = null
) {
    // Any dismissal request from the sheet is reported as OnDismiss through the same handler as
    // the row taps.
    ModalBottomSheet(
        onDismissRequest = { uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnDismiss) },
        // Without a given state, a remembered one is used.
        sheetState = sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = false),
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            // Enabled only while uiState allows resending. When disabled, the row is greyed and
            // its OnResendCodeClicked callback cannot fire.
            Button(
                iconRes = de.bravivan.commonresources.api.R.drawable.ic_outline_device,
                textRes = de.bravivan.authentication.dialog.help.R.string.authentication_device_verification_extended_reset_code,
                enabled = uiState.isResendCodeEnabled
            ) { uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnResendCodeClicked) }

            Button(iconRes = de.bravivan.commonresources.api.R.drawable.ic_outline_info, textRes = de.bravivan.authentication.dialog.help.R.string.authentication_device_verification_help, enabled = true) {
                uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnVisitHelpCenterClicked)
            }
        }

    }
}
