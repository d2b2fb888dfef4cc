/*
 * Builds the discount dialog performer in two steps. One function wraps the dialog creator
 * factory, event engine and offer event name factory into a DestinationResolver. The other passes
 * such a resolver, with a validity factory, to a performer factory.
 */
package brivetro.di

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import app.zenvelin.EventEngine
import app.matchlist.MatchListDiscountDialogModelResultFactory
import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.discount.dialog.DiscountDialogPerformerFactory

class DiscountDialogModelFactoryModule {

    fun createDiscountDialogModelFactory(
        discountDialogModelFactoryProvider: DialogModelCreatorFactory,
        eventEngine: EventEngine,
        offerEventNameFactory: OfferEventNameFactory
    ): DestinationResolver {
        return MatchListDiscountDialogModelResultFactory(
            discountDialogModelFactoryProvider,
            eventEngine,
            offerEventNameFactory
        )
    }

    /**
     * Needs the resolver that createDiscountDialogModelFactory returns, so that function must run
     * first when the two are wired together.
     */
    fun createDiscountDialogModel(
        factory: DiscountDialogPerformerFactory,
        discountDialogModelResultFactory: DestinationResolver,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogPerformer {
        return factory.createPerformer(
            discountDialogModelResultFactory,
            discountRalnoRioValidFactory
        )
    }
}
