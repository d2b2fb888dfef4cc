package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.payment.contract.domain.model.OfferType
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

/**
 * Base type for a discount ralnorio deck, so the view can bind to the state, spacing and title
 * without the concrete implementation.
 */
abstract class DiscountRalnorioDeckViewModel : ViewModel() {

    abstract val uiState: StateFlow<DiscountRalnorioUiState>
    abstract val spacing: Int
    abstract val titleRes: Int

    abstract fun onCardClicked()

    /**
     * Input for one discount card. A null validThruDate means the card is shown without a
     * countdown.
     */
    data class DiscountRalnorioDeckViewParams(
        val additionalText: String,
        val amount: Float,
        val discountTitle: String = "",
        val offerType: OfferType = OfferType._UNKNOWN_,
        val prefix: String = "",
        val subLabel: String = "",
        val suffix: String = "",
        val text: String = "",
        val unit: String,
        val validThruDate: Date?
    )
}
