/*
 * Draws a tiered subscription radio button as a full-width, left-aligned column. It holds the
 * product name split into title and subtitle, then a divider framed by two small spacers, then a
 * runtime line. Selection changes only the runtime line's color; the name keeps fixed colors.
 * Products that are not monthly get an empty runtime line, which still sits below the divider.
 */
package app.paywall.producttabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductUnit
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import paywall.PaywallResources
import stringresources.StringResources
import spacers.columnSpacerXs
import uicomponents.dividers.DividerSkin1

@Composable
fun tieredSubscriptionRadioButton(
    productAvailability: ProductAvailability,
    productName: String,
    selected: Boolean,
) =
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name comes first so that the divider separates it from the runtime line below.
        productName(productName)

        columnSpacerXs()

        DividerSkin1()

        columnSpacerXs()

        // For a monthly product with amount 6, the text is "6", a space, then the month unit
        // string. Selected rows draw it in the secondary neutral color and unselected rows in the
        // primary one.
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Start,
            style = DlsTextStyles.bodyStyle(
                textColor = if (selected) {
                    DlsColors.neutralSecondary()
                } else {
                    DlsColors.neutralPrimary()
                },
            ),
            text = createProductRuntimeText(productAvailability),
        )
    }

// The first part of the split name is shown as title, the second one as subtitle.
@Composable
private fun productName(productName: String) {
    // Parts after the second one from the split are never shown.
    val strings = WordSplitter().split(productName)
    // An empty split draws neither title nor subtitle, which leaves only the spacers, divider and
    // runtime line.
    if (strings.isNotEmpty()) {
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Start,
            style = DlsTextStyles.titleStyle(textColor = DlsColors.neutralPrimary()),
            text = strings[0],
        )
    }
    if (strings.size > 1) {
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Start,
            style = DlsTextStyles.subtitleStyle(
                textColor = DlsColors.neutralSecondary(),
            ),
            text = strings[1],
        )
    }
}

// Only monthly products show a runtime text.
@Composable
private fun createProductRuntimeText(availability: ProductAvailability): String =
    if (availability.unit == ProductUnit.MONTHLY) {
        "${availability.amount} ${StringResources.getString(PaywallResources.monthUnit)}"
    } else {
        ""
    }
