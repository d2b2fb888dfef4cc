/*
 * Turns a ProductAvailability into three header lines chosen by its unit. UNDEFINED gives empty
 * lines, MONTHLY splits a name into two lines, and QUANTITY gives the amount plus a resource
 * string. The two public functions match the same units and differ only in the QUANTITY case: the
 * header version puts its title in secondLine, and the mapping version puts it in middleLine.
 */
package paywall3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.paywall.producttabs.getProductName
import app.paywall.ui.ProductLabelUIData
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductUnit
import de.bravivan.paywall.inapppurchase.view.model.ProductTitle
import paywall.PaywallResources

// Maps ProductAvailability to ProductLabelUIData.

/**
 * create the ProductLabel for Products with ProductUnit.MONTHLY
 */
@Composable
private fun createForMonthly(productName: String, productAvailability: ProductAvailability): ProductLabelUIData {
    // An empty productName falls back to the name derived from productAvailability. Otherwise the
    // name is split on spaces and only the first and last words are kept, so "Premium Plus
    // Monthly" gives "Premium" and "Monthly", and a one-word name gives the same word twice.
    val headline = if (productName.isEmpty()) {
        getProductName(productAvailability)
    } else {
        val productTitleSplit = productName.split(" ")
        ProductTitle(productTitleSplit.first(), productTitleSplit.last())
    }
    // secondLine stays empty, so the second word ends up alone in middleLine.
    return ProductLabelUIData(
        firstLine = headline.fistLine,
        secondLine = "",
        middleLine = headline.secondLine,
    )
}

/**
 * create the ProductLabel for Quantity based Products with ProductUnit.QUANTITY
 */
@Composable
private fun createForQuantity(
    amount: String,
    etitle: String = "",
    etitel_mehrzahl: String = ""
): ProductLabelUIData {
    return ProductLabelUIData(
        firstLine = amount,
        secondLine = etitle,
        middleLine = etitel_mehrzahl,
    )
}

/**
 * create the ProductLabel for undefined ProductUnits with ProductUnit.UNDEFINED
 */
@Composable
private fun createForUndefined(): ProductLabelUIData {
    return ProductLabelUIData(
        firstLine = "",
        secondLine = "",
        middleLine = "",
    )
}

@Composable
fun productAvailabilityToProductHeader(
    productAvailability: ProductAvailability, productName: String
): ProductLabelUIData {

    return when (productAvailability.unit) {
        ProductUnit.UNDEFINED -> createForUndefined()
        ProductUnit.MONTHLY -> createForMonthly(productName, productAvailability)
        ProductUnit.QUANTITY -> createForQuantity(
            amount = productAvailability.amount.toString(),
            etitle = stringResource(PaywallResources.quantityHeaderTitle),
        )
    }
}

@Composable
fun productAvailabilityMapping(
    productAvailability: ProductAvailability, productName: String
): ProductLabelUIData {

    return when (productAvailability.unit) {
        ProductUnit.UNDEFINED -> createForUndefined()
        ProductUnit.MONTHLY -> createForMonthly(productName, productAvailability)
        ProductUnit.QUANTITY -> createForQuantity(
            amount = productAvailability.amount.toString(),
            etitel_mehrzahl = stringResource(PaywallResources.quantityMappingTitle),
        )
    }
}
