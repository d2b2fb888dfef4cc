/*
 * A sealed hierarchy with a single case, so a when over it needs only the Product branch.
 */
package paywall

import de.bravivan.contract.paywall.model.PaywallProductTarget

/**
 * Where a paywall opens: the product page of one target.
 */
sealed class PaywallDestination {
    data class Product(val target: PaywallProductTarget) : PaywallDestination()
}
