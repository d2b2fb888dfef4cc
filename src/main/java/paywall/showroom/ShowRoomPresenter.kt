/*
 * Defines an abstract presenter that the nested factory creates for each ShowRoom offer and that
 * bind then attaches to a fragment.
 */
package paywall.showroom

import de.bravivan.paywall.showroom.view.ShowRoomFragment
import de.bravivan.payment.contract.domain.model.PaywallOffer

abstract class ShowRoomPresenter {

    interface ShowRoomPresenterFactory {
        fun createPresenter(showRoom: PaywallOffer.ShowRoom): ShowRoomPresenter
    }

    abstract fun bind(fragment: ShowRoomFragment)

}
