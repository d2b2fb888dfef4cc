/*
 * Builds a DiscountDialogPerformer from a DestinationResolver and a DiscountRalnoRioValidFactory
 * supplied by the caller.
 */
package app.discount.dialog

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory

interface DiscountDialogPerformerFactory {
    fun createPerformer(destinationResolver: DestinationResolver, discountRalnoRioValidFactory: DiscountRalnoRioValidFactory): DiscountDialogPerformer
}
