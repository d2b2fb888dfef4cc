package app.discount.impl

import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.zenvelin.EventEngine
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.messenger.conversation.view.model.MessagingTrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

/**
 * The conversation's discount dialog result (written from its caller, `app.conversation.DiscountDialogModule`, as the
 * match list's `MatchListDiscountDialogModelResultFactory` does it): the premium discount dialog for the offer, tracked
 * under the conversation's path; a shown dialog resets the offer's event.
 */
class DestinationResolverImpl(
    private val discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    private val eventEngine: EventEngine,
    private val offerEventNameFactory: OfferEventNameFactory,
) : DestinationResolver {

    override suspend fun resolveDestination(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogPerformer.PerformResult {
        val productType = ProductType.PREMIUM
        val model = discountDialogModelFactoryProvider.getDialogModelCreator(destination)
            .createDialogModelIfNecessary(paywallOffer, productType, MessagingTrackingPath)
            ?: return DiscountDialogPerformer.PerformResult.NotNecessary
        eventEngine.reset(eventName = paywallOffer.getEventName(offerEventNameFactory, productType, model.offerType))
        return DiscountDialogPerformer.PerformResult.Necessary(model, productType)
    }
}
