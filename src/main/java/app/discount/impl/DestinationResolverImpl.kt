/*
 * Resolves a destination to a dialog result. It asks that destination's creator for a premium
 * model and, when one is built, resets the offer's event in the event engine under the model's
 * offer type before returning Necessary.
 */
package app.discount.impl

import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.zenvelin.EventEngine
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.messenger.conversation.view.model.MessagingTrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

/**
 * The discount dialog result (written from its callers, `app.conversation.DiscountDialogModule` and the match list's
 * `MatchListDiscountDialogModelResultFactory`): the premium discount dialog for the offer, tracked under the screen's
 * path (the conversation's unless given); a shown dialog resets the offer's event.
 */
open class DestinationResolverImpl(
    private val discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    private val eventEngine: EventEngine,
    private val offerEventNameFactory: OfferEventNameFactory,
    private val trackingPath: TrackingPath = MessagingTrackingPath,
) : DestinationResolver {

    override suspend fun resolveDestination(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogPerformer.PerformResult {
        // The product type is fixed to premium, so the creator's premium hook always runs.
        val productType = ProductType.PREMIUM
        // When no model is built, the result is NotNecessary and the event engine is not reset.
        val model = discountDialogModelFactoryProvider.getDialogModelCreator(destination)
            .createDialogModelIfNecessary(paywallOffer, productType, trackingPath)
            ?: return DiscountDialogPerformer.PerformResult.NotNecessary
        // The event name uses the model's offer type, which may differ from the offer's default
        // type after the creator's adjustment.
        eventEngine.reset(eventName = paywallOffer.getEventName(offerEventNameFactory, productType, model.offerType))
        return DiscountDialogPerformer.PerformResult.Necessary(model, productType)
    }
}
