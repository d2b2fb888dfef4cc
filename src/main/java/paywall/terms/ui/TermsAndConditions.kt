/*
 * Draws the paywall's terms and conditions blocks in Compose: a one-checkbox layout and a
 * two-checkbox layout, each with a match unlock variant that delegates to it unchanged. The
 * composables keep no state of their own. Checked flags come from the ui items, and every tick is
 * reported upward, so the new state only shows once the caller passes back updated items.
 */
package paywall.terms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.ui.ProductLawTextUiData
import app.paywall.ui.TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem
import app.paywall.ui.TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem
import app.ui.theme.DlsTextStyles
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import ui.text.DlsText

// The legal text under a paywall page, per legal case (written from TermsAndConditionsFactory's calls): the chosen
// product's law text, the terms with their checkbox when the case asks for one, and the error when a purchase was
// tried without consent. Ticking reports both conditions through CheckboxChanged.

@Composable
fun TermsAndConditionsOptionalCheckbox(
    productLawTextUiData: ProductLawTextUiData,
    termsAndConditionsOptionalCheckboxUiItem: TermsAndConditionsOptionalCheckboxUiItem,
    handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val item = termsAndConditionsOptionalCheckboxUiItem
    Column(modifier = modifier) {
        // The product's law text is drawn only when its ui data is marked visible.
        if (productLawTextUiData.isVisible) DlsText(text = productLawTextUiData.text, style = DlsTextStyles.bodyStyle())
        Row {
            if (item.isCheckBoxVisible) {
                // This layout has one box, so both conditions always move together: ticking sends
                // CheckboxChanged(true, true) and unticking sends (false, false).
                Checkbox(
                    checked = item.isTermsAndConditionsChecked,
                    onCheckedChange = { handleUiEvent(PaywallUiEvent.CheckboxChanged(it, it)) },
                )
            }
            // The terms text is shown even when the checkbox is hidden.
            DlsText(text = item.termsAndConditionText, style = DlsTextStyles.bodyStyle())
        }
        // The error line appears only when the item asks for it, independently of the checkbox
        // state.
        if (item.showError) DlsText(text = item.errorText, style = DlsTextStyles.bodyStyle())
    }
}

/**
 * Match unlock uses the one-checkbox layout with no changes.
 */
@Composable
fun TermsAndConditionsOptionalCheckboxForMatchUnlock(
    productLawTextUiData: ProductLawTextUiData,
    termsAndConditionsOptionalCheckboxUiItem: TermsAndConditionsOptionalCheckboxUiItem,
    handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) = TermsAndConditionsOptionalCheckbox(productLawTextUiData, termsAndConditionsOptionalCheckboxUiItem, handleUiEvent, modifier)

@Composable
fun TermsAndConditionsCaliforniaCase(
    termsAndConditionsUiItem: TermsAndConditionsCaliforniaCaseUiItem,
    handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val item = termsAndConditionsUiItem
    Column(modifier = modifier) {
        Row {
            // The first box reports its new value together with the current additional flag; for
            // example, with the additional box ticked, unticking this box sends (false, true).
            Checkbox(
                checked = item.isTermsAndConditionsChecked,
                onCheckedChange = { handleUiEvent(PaywallUiEvent.CheckboxChanged(it, item.isAdditionalLegalConditionChecked)) },
            )
            DlsText(text = item.additionalTermsAndConditions, style = DlsTextStyles.bodyStyle())
        }
        Row {
            // The second row holds only a checkbox with no text. Its tick keeps the current terms
            // flag; for example, with terms ticked, clearing this box sends (true, false).
            Checkbox(
                checked = item.isAdditionalLegalConditionChecked,
                onCheckedChange = { handleUiEvent(PaywallUiEvent.CheckboxChanged(item.isTermsAndConditionsChecked, it)) },
            )
        }
        // The error line shows only when the item asks for it, below both rows.
        if (item.showError) DlsText(text = item.errorText, style = DlsTextStyles.bodyStyle())
    }
}

/**
 * Match unlock uses the two-checkbox layout with no changes.
 */
@Composable
fun TermsAndConditionsCaliforniaCaseForMatchUnlock(
    termsAndConditionsUiItem: TermsAndConditionsCaliforniaCaseUiItem,
    handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) = TermsAndConditionsCaliforniaCase(termsAndConditionsUiItem, handleUiEvent, modifier)
