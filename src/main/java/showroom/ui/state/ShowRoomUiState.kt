/*
 * Holds the show room screen's discount texts, its pages and its discount parameters.
 */
package showroom.ui.state

import de.bravivan.paywall.showroom.domain.model.ShowRoomPage

internal data class ShowRoomUiState(
    val discount: String,
    val discountPostfix: String,
    val pages: List<ShowRoomPage>,
    val discountParams: DiscountParams
)
