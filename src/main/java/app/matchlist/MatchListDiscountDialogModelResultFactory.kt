package app.matchlist

import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.zenvelin.EventEngine
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

/**
 * The suggestion list's discount dialog result (written from its caller, DiscountDialogModelFactoryModule,
 * as the registration's SyvaLioDiscountDialogModelResultFactoryImpl does it): the premium discount
 * dialog for the offer, tracked under the match list's path; a shown dialog resets the offer's event.
 */
class MatchListDiscountDialogModelResultFactory(
    private val discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    private val eventEngine: EventEngine,
    private val offerEventNameFactory: OfferEventNameFactory,
) : DestinationResolver {

    override suspend fun resolveDestination(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogPerformer.PerformResult {
        val productType = ProductType.PREMIUM
        val model = discountDialogModelFactoryProvider.getDialogModelCreator(destination)
            .createDialogModelIfNecessary(paywallOffer, productType, MatchListTrackingPath)
            ?: return DiscountDialogPerformer.PerformResult.NotNecessary
        eventEngine.reset(eventName = paywallOffer.getEventName(offerEventNameFactory, productType, model.offerType))
        return DiscountDialogPerformer.PerformResult.Necessary(model, productType)
    }
}
