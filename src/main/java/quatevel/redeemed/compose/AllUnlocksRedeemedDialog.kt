/*
 * Shows a full-screen "all unlocks redeemed" dialog from a UI state that is either Loading or
 * Content. The public composable wraps everything in the theme and a full-screen background
 * colored from a resource. While loading it only calls log() and draws nothing on that background.
 * For Content it lays out a centered gradient card. The corner close icon and the bottom text
 * button both send the same Close event through handleUiEvent, so the caller decides how the
 * dialog is dismissed.
 */
package quatevel.redeemed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import brushes.DlsBrushes
import dls.buttons.DlsTextButton
import dls.buttons.DlsButtonDefaults
import de.bravivan.quatevel.redeemed.view.model.AllUnlocksRedeemedUiEvent
import de.bravivan.quatevel.redeemed.view.model.AllUnlocksRedeemedUiState
import dls.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsTheme
import app.ui.theme.SpacingTokens
import iconbuttons.DlsIconButtons
import logging.log
import quatevel.R
import resources.StringResources.getString
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerXl

@Composable
fun AllUnlocksRedeemedDialog(
    uiState: AllUnlocksRedeemedUiState,
    handleUiEvent: (AllUnlocksRedeemedUiEvent) -> Unit,
) {
    DlsTheme {
        DialogBackground {
            // Only Loading and Content are handled here; a Loading state leaves the background
            // empty.
            when (uiState) {
                is AllUnlocksRedeemedUiState.Loading -> log()
                is AllUnlocksRedeemedUiState.Content -> DialogContent(uiState, handleUiEvent)
            }
        }
    }
}

@Composable
private fun DialogBackground(content: @Composable () -> Unit) {
    // Fills the whole screen with the dialog background color and pins the content to the
    // top-start corner, so the card sits at the top rather than centered vertically.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(coreui.R.color.dialog_background)),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
private fun DialogContent(
    content: AllUnlocksRedeemedUiState.Content,
    handleUiEvent: (AllUnlocksRedeemedUiEvent) -> Unit,
) {
    // Modifier order matters here: the first medium padding is a margin outside the gradient card
    // and the second spaces the content inside it. Swapping the background and the first padding
    // would paint the gradient into the margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.medium)
            .background(DlsBrushes.gradient(), DlsShapes.card)
            .padding(SpacingTokens.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // align(Alignment.End) overrides the Column's CenterHorizontally for this icon only, so it
        // sits in the card's end corner.
        DlsIconButtons.Close(Modifier.align(Alignment.End)) { handleUiEvent(AllUnlocksRedeemedUiEvent.Close) }
        columnSpacerL()
        Text(
            text = getString(R.string.quatevel_allunlocks_redeemed_title),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.headlineMediumStyle(DlsColors.textPrimary),
        )
        // let returns the composable's Unit, so the Elvis branch runs only when refilledAt is
        // null. In that case an extra-large spacer keeps the gap between the title and the body.
        content.refilledAt?.let {
            RefilledAtText(it)
        } ?: columnSpacerXl()
        Text(
            text = getString(R.string.quatevel_allunlocks_redeemed_body),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.body(DlsColors.textPrimary),
        )
        columnSpacerM()
        // This button sends the same Close event as the icon, so both paths end the dialog the
        // same way.
        DlsTextButton(
            getString(R.string.quatevel_allunlocks_redeemed_close_button),
            DlsButtonDefaults.textButtonStyle(),
            DlsButtonDefaults.textButtonColors(),
        ) { handleUiEvent(AllUnlocksRedeemedUiEvent.Close) }
        columnSpacerL()
    }
}
