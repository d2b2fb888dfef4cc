package app.matchlist

import app.discount.dialog.DialogModelCreatorFactory
import app.discount.impl.DestinationResolverImpl
import app.zenvelin.EventEngine
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

/** The suggestion list's discount dialog result (its caller is DiscountDialogModelFactoryModule): tracked under the match list's path. */
class MatchListDiscountDialogModelResultFactory(
    discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    eventEngine: EventEngine,
    offerEventNameFactory: OfferEventNameFactory,
) : DestinationResolverImpl(discountDialogModelFactoryProvider, eventEngine, offerEventNameFactory, MatchListTrackingPath)
