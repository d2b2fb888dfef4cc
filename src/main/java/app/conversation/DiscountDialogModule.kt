/*
 * Builds the discount-dialog pieces in two steps. First, a DestinationResolver is made from the
 * dialog model creator factory, event engine and offer event-name factory. Then the given
 * performer factory creates a DiscountDialogPerformer from that resolver and the validity factory.
 * The second method needs the first method's result, so the first must be called before it.
 */
package app.conversation

import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.discount.dialog.DiscountDialogPerformerFactory
import app.discount.impl.DestinationResolverImpl
import app.zenvelin.EventEngine
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

class DiscountDialogModule {

    /**
     * Hands back the concrete DestinationResolverImpl behind the interface type.
     */
    fun createDiscountDialogModelResultFactory(
        discountDialogModelFactoryProvider: DialogModelCreatorFactory,
        eventEngine: EventEngine,
        offerEventNameFactory: OfferEventNameFactory
    ): DestinationResolver {
        return DestinationResolverImpl(discountDialogModelFactoryProvider, eventEngine, offerEventNameFactory)
    }

    fun createDiscountDialogModelResult(
        factory: DiscountDialogPerformerFactory,
        discountDialogModelResultFactory: DestinationResolver,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogPerformer {
        return factory.createPerformer(discountDialogModelResultFactory, discountRalnoRioValidFactory)
    }
}
