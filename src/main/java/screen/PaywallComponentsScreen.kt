/*
 * Stacks a fixed product header over two text buttons; each button sends its own
 * PaywallComponentEvent to the view model, which decides what information to show.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.paywall.ui.ProductLabelUIData
import components.PaywallComponentsViewModel
import event.PaywallComponentEvent
import paywall3.ProductHeader

/**
 * The paywall's components one below the other: a product header and the two information links.
 */
@Composable
fun PaywallComponentsScreen(viewModel: PaywallComponentsViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header is built from literal data, not from the view model, so it always shows the
        // same product.
        ProductHeader(ProductLabelUIData("Premium", "6", "Months"))
        TextButton(onClick = { viewModel.onEvent(PaywallComponentEvent.ProductInformation) }) {
            Text(stringResource(R.string.paywall_preview_product_information))
        }
        // Both buttons only emit events; nothing here opens a screen.
        TextButton(onClick = { viewModel.onEvent(PaywallComponentEvent.ProductPurchaseInformation) }) {
            Text(stringResource(R.string.paywall_preview_purchase_information))
        }
    }
}
