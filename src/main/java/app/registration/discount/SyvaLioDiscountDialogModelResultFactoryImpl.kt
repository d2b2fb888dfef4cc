/*
 * Decides whether a discount dialog should be shown for a destination and offer, and returns the
 * result to the dialog performer. It picks a model creator for the destination, and a non-null
 * model means the dialog is needed. The event name is passed to the event engine only in that
 * case, and always before the result is returned.
 */
package app.registration.discount

import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.zenvelin.EventEngine
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.syvalio.view.model.SyvaLioTrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

class SyvaLioDiscountDialogModelResultFactoryImpl(
    private val discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    private val eventEngine: EventEngine,
    private val offerEventNameFactory: OfferEventNameFactory,
) : DestinationResolver {
    /**
     * The event name is built from the offer, the product type and the offerType of the created
     * model, so this needs a non-null model.
     */
    private suspend fun trackOfferEvent(offer: PaywallOffer, productType: ProductType, model: DiscountDialogModel) {
        val eventName = offer.getEventName(offerEventNameFactory, productType, model.offerType)
        eventEngine.reset(eventName = eventName)
    }

    /**
     * The tracking path is always SyvaLioTrackingPath and the product type is always PREMIUM,
     * whatever the destination is.
     */
    override suspend fun resolveDestination(destination: Destination, offer: PaywallOffer): DiscountDialogPerformer.PerformResult {
        val tracking = SyvaLioTrackingPath
        val productType = ProductType.PREMIUM
        val model =
            discountDialogModelFactoryProvider.getDialogModelCreator(destination)
                .createDialogModelIfNecessary(offer, productType, tracking)
        // A null model yields NotNecessary with no call to the event engine.
        return if (model != null) {
            trackOfferEvent(offer, productType, model)
            DiscountDialogPerformer.PerformResult.Necessary(model, productType)
        } else {
            DiscountDialogPerformer.PerformResult.NotNecessary
        }
    }
}
