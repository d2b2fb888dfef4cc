/*
 * Feeds the showroom fragment one ui state: every tour page, plus the offer's premium discount as
 * formatted text, as title and as raw amount and unit.
 */
package paywall.showroom.presenter

import app.format2.PriceFormatter
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.paywall.showroom.domain.model.ShowRoomPage
import de.bravivan.paywall.showroom.view.ShowRoomFragment
import paywall.showroom.ShowRoomPresenter
import showroom.ui.state.DiscountParams
import showroom.ui.state.ShowRoomUiState

/**
 * Shows every page of the tour and the offer's premium discount, formatted, when it has one.
 */
class ShowRoomPresenterImpl(
    private val room: PaywallOffer.ShowRoom?,
    private val discountDisplayFormatter: PriceFormatter,
    private val trackEventUseCase: TrackEventUseCase,
) : ShowRoomPresenter() {

    override fun bind(fragment: ShowRoomFragment) {
        // A null room, or an offer without premium discount info, gives an empty discount text and
        // postfix and a DiscountParams with null amount and unit. The pages are all ShowRoomPage
        // entries in either case.
        val discount = room?.productOffer?.premiumDiscountInfo
        // bind shows the state once per call; nothing is observed or updated afterwards.
        fragment.show(
            ShowRoomUiState(
                discount = discount?.let { discountDisplayFormatter.format(it.amount, it.unit) }.orEmpty(),
                discountPostfix = discount?.discountTitle.orEmpty(),
                pages = ShowRoomPage.entries,
                discountParams = DiscountParams(discount?.amount, discount?.unit),
            )
        )
    }
}
