/*
 * Both internal composables draw the same clickable text, so the match-unlock and premium pages
 * share one look and one event, and only the private InformationPurchase holds the layout. A tap
 * sends PaywallUiEvent.ProductPurchaseInformationClick to the handler, and the caller's handler
 * decides what follows.
 */
package paywall3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.DlsTextStyles
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import inapppurchase.R
import ui.text.DlsText

// The link to the information on the purchase process, per page (written from InformationPurchaseProcessFactory).

@Composable
internal fun InformationPurchaseMatchUnlock(handleUiEvent: (PaywallUiEvent) -> Unit, modifier: Modifier) =
    InformationPurchase(handleUiEvent, modifier)

@Composable
internal fun InformationPurchasePremium(handleUiEvent: (PaywallUiEvent) -> Unit, modifier: Modifier) =
    InformationPurchase(handleUiEvent, modifier)

@Composable
private fun InformationPurchase(handleUiEvent: (PaywallUiEvent) -> Unit, modifier: Modifier) {
    // The caller's modifier comes first and clickable is appended to it, so sizing and padding set
    // by the page are applied before the click handling.
    DlsText(
        text = stringResource(R.string.paywall_purchase_information),
        style = DlsTextStyles.bodyStyle(),
        modifier = modifier.clickable { handleUiEvent(PaywallUiEvent.ProductPurchaseInformationClick) },
    )
}
