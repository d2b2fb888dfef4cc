/*
 * Shows a Material 3 snackbar for the SnackbarData a host passes in, using the app's colour
 * resources, shape and text styles. The message always fills the content slot, and an action
 * button is added only when the visuals carry an action label. For accessibility, the whole
 * snackbar is one node that reads the message and runs the same action as the button.
 */
package app.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import res.R
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import java.util.Locale

@Composable
fun DlsSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier
) {
    // Padding comes before clearAndSetSemantics, and the semantics call drops the Text and
    // TextButton nodes inside, so screen readers find a single element.
    val snackbarModifier = modifier
        .padding(SpacingTokens.snackbarPadding)
        .clearAndSetSemantics { applySemantics(snackbarData) }
    Snackbar(
        modifier = snackbarModifier,
        containerColor = colorResource(R.color.snackbar_background),
        shape = DlsShapes.snackbarShape,
        content = {
            Text(snackbarData.visuals.message, style = DlsTextStyles.bodyStyle(AppTheme.snackbarMessage))
        },
        action = snackbarData.visuals.actionLabel?.let {
            @Composable {
                TextButton(
                    onClick = { snackbarData.performAction() },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = colorResource(R.color.snackbar_action),
                    )
                ) {
                    Text(
                        text = it.uppercase(Locale.ROOT),
                        style = DlsTextStyles.buttonStyle(AppTheme.snackbarAction)
                    )
                }
            }
        }
    )
}

// Replaces the snackbar's child semantics with its message and an action that triggers the snackbar action.
private fun SemanticsPropertyReceiver.applySemantics(snackbarData: SnackbarData) {
    val actionLabel = snackbarData.visuals.actionLabel
    // With no action label the label here is null, but the click still calls performAction.
    // Returning true reports the click as handled.
    onClick(
        label = actionLabel,
        action = {
            snackbarData.performAction()
            true
        }
    )
    contentDescription = snackbarData.visuals.message
}
