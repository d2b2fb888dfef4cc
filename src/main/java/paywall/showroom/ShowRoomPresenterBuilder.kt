/*
 * Builds a ShowRoomPresenterImpl by passing a nullable ShowRoom offer, a price formatter and an
 * event-tracking use case straight to its constructor.
 */
package paywall.showroom

import paywall.showroom.presenter.ShowRoomPresenterImpl
import app.format2.PriceFormatter
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer

class ShowRoomPresenterBuilder {

    /**
     * Unlike ShowRoomPresenterFactory, this accepts a null room and returns the concrete type,
     * with a new presenter on each call.
     */
    fun createPresenter(
        room: PaywallOffer.ShowRoom?,
        discountDisplayFormatter: PriceFormatter,
        trackEventUseCase: TrackEventUseCase
    ): ShowRoomPresenterImpl {
        return ShowRoomPresenterImpl(room, discountDisplayFormatter, trackEventUseCase)
    }
}
