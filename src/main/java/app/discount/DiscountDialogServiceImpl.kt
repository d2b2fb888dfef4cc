/*
 * Decides whether a discount dialog should be shown for a destination. When it should, the
 * destination resolver builds the result; otherwise the result is NotNecessary. perform fetches
 * the paywall offer itself and also requires a valid discount, except on PROFILE_PAGER.
 * performWithOffer takes the caller's offer and skips that discount check. Both ask the decision
 * maker first.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import app.discount.dialog.DestinationResolver
import app.discount.dialog.DiscountDialogPerformer

internal class DiscountDialogServiceImpl(
    private val discountDialogModelFactory: DestinationResolver,
    private val discountDialogDecisionMaker: DiscountDialogDecisionMaker,
    private val discountRalnoRioValidFactory: DiscountRalnoRioValidFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase
) : DiscountDialogPerformer {

    override suspend fun perform(destination: Destination): DiscountDialogPerformer.PerformResult {
        val shouldShowDestination = discountDialogDecisionMaker.shouldShow(destination)
        val model = if (shouldShowDestination) {
            // The offer is fetched only after shouldShow passes, so a negative decision never
            // invokes the use case.
            val offer = getPaywallOfferUseCase()
            // PROFILE_PAGER skips the discount check. Any other destination needs hasValidDiscount
            // to return something other than NO_VALID_DISCOUNT. Otherwise the result is
            // NotNecessary even though shouldShow was true.
            if (destination == Destination.PROFILE_PAGER ||
                offer.hasValidDiscount(discountRalnoRioValidFactory) != PaywallOfferDiscountValid.NO_VALID_DISCOUNT
            ) {
                discountDialogModelFactory.resolveDestination(destination, offer)
            } else {
                DiscountDialogPerformer.PerformResult.NotNecessary
            }
        } else {
            DiscountDialogPerformer.PerformResult.NotNecessary
        }
        return model
    }

    /**
     * Unlike perform, this does not check the given offer's discount validity and has no
     * PROFILE_PAGER special case. Only the decision maker gates the resolver.
     */
    override suspend fun performWithOffer(
        destination: Destination,
        offer: PaywallOffer
    ): DiscountDialogPerformer.PerformResult {
        val shouldShowDestination = discountDialogDecisionMaker.shouldShow(destination)
        val model = if (shouldShowDestination) {
            discountDialogModelFactory.resolveDestination(destination, offer)
        } else {
            DiscountDialogPerformer.PerformResult.NotNecessary
        }
        return model
    }
}
