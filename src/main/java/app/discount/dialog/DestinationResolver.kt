/*
 * Suspending contract that turns a Destination plus a PaywallOffer into a
 * DiscountDialogPerformer.PerformResult.
 */
package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer

interface DestinationResolver {
    suspend fun resolveDestination(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogPerformer.PerformResult
}
