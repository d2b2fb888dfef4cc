/*
 * Renders the full-screen discount dialog from a DiscountDialogUiState and reports user actions
 * through handleUiEvent. From top to bottom it shows a centred title and message, a spacer, the
 * discount component with the legal text, another spacer, and the premium button. Dismissing the
 * dialog and clicking the button each send their own event. The screen's only local state is the
 * two texts that the discount component reports back, which feed the accessibility description.
 */
package app.discountdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.button.PrimaryButton
import app.designsystem.button.theme.ButtonTheme
import app.designsystem.dialog.FullscreenDialog
import app.designsystem.discount.DiscountComponent
import app.designsystem.discount.model.DiscountHeader
import app.designsystem.discount.model.DiscountStyle
import app.designsystem.modifier.contentSection
import app.designsystem.shape.DialogDefaults
import app.designsystem.spacer.SectionSpacer
import app.designsystem.spacer.WeightSpacer
import app.designsystem.tokens.DlsColors
import app.designsystem.tokens.DlsSpacing
import app.designsystem.tokens.DlsTypography
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.payment.discount.view.model.DiscountDialogUiState

@Composable
fun DiscountDialogScreen(
    uiState: DiscountDialogUiState,
    handleUiEvent: (DiscountDialogUiEvent) -> Unit
) {
    // A dismiss request is reported as OnCancelButtonClicked, so the caller treats it like a
    // cancel action. This screen draws no cancel button itself.
    FullscreenDialog(
        DialogDefaults.containerShape(),
        PaddingValues(
            horizontal = DlsSpacing.horizontalScreenPadding,
            vertical = DlsSpacing.verticalScreenPadding,
        ),
        onDismissRequest = { handleUiEvent(DiscountDialogUiEvent.OnCancelButtonClicked) },
    ) {

        Column(
            modifier = Modifier.fillMaxSize().contentSection(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = uiState.title,
                style = DlsTypography.headlineStyle(DlsColors.textPrimary, TextAlign.Center),
            )
            SectionSpacer()
            Text(
                text = uiState.message,
                style = DlsTypography.bodyStyle(DlsColors.textPrimary, TextAlign.Center),
            )
        }
        // Together with the second WeightSpacer below, this separates the text block, the discount
        // block and the button.
        WeightSpacer()

        // Both texts start empty and are filled by the discount component's callbacks. Because
        // remember keeps them across recompositions, a new value recomposes the semantics below
        // and the description stays current.
        var firstUnderlinedText by remember { mutableStateOf("") }
        var secondUnderlinedText by remember { mutableStateOf("") }

        // clearAndSetSemantics drops the semantics of the children, so the discount component and
        // the legal Text are announced as this one combined description instead of separately.
        Column(
            // Reads the discount texts reported by the discount component together with the legal text
            modifier = Modifier.clearAndSetSemantics {
                // The order is the second text, then the legal text, then the first. For example,
                // texts "A" and "B" with legal text "L" read as "B L. A". Before either callback
                // fires, both texts are empty and the description is " L. ".
                contentDescription = String.format(
                    "%s %s. %s",
                    secondUnderlinedText,
                    uiState.legalText,
                    firstUnderlinedText
                )
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fifth argument stores its value in firstUnderlinedText and the sixth in
            // secondUnderlinedText, which links the component to the description above.
            DiscountComponent(
                DiscountStyle.M,
                DiscountHeader.Text(stringResource(R.string.discount_dialog_discount_header)),
                uiState.discount,
                Modifier.fillMaxSize(),
                { firstUnderlinedText = it },
                { secondUnderlinedText = it },
            )
            SectionSpacer()
            Text(
                text = uiState.legalText,
                style = DlsTypography.footnoteStyle(DlsColors.textPrimary, TextAlign.Center),
            )
        }
        WeightSpacer()

        // The spoken description comes from a string resource, not from uiState.buttonText, which
        // is what the button shows on screen.
        val buttonContentDescription = stringResource(R.string.discount_dialog_button_description)
        PrimaryButton(
            text = uiState.buttonText,
            style = ButtonTheme.primaryStyle,
            colors = ButtonTheme.primaryColors,
            contentDescription = buttonContentDescription,
            onClick = { handleUiEvent(DiscountDialogUiEvent.OnPremiumButtonClicked) },
        )
    }
}
