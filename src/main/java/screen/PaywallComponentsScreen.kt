package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import components.PaywallComponentsViewModel
import event.PaywallComponentEvent

/** The paywall components preview: one button per information dialog (written from PaywallComponentsFragment). */
@Composable
fun PaywallComponentsScreen(viewModel: PaywallComponentsViewModel) {
    Column {
        Button(onClick = { viewModel.onEvent(PaywallComponentEvent.ProductInformation) }) {
            Text("Product information")
        }
        Button(onClick = { viewModel.onEvent(PaywallComponentEvent.ProductPurchaseInformation) }) {
            Text("Purchase information")
        }
    }
}
