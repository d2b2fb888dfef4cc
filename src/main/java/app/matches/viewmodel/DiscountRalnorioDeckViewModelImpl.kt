/*
 * Builds a discount card's UI state once, at construction, from the params, screen size and time
 * provider. It exposes that state together with a title resource chosen by offer type and
 * card-width spacing. A countdown variant is used only when a valid-thru date is set, and its text
 * depends on the offer type and on whether more than 9 days remain. A click sends a tracking event
 * and then asks the listener to refresh, if the listener is still referenced.
 */
package app.matches.viewmodel

import app.device2.DisplayMetricsWrapper
import app.listeners.SuggestionsViewListener
import app.matchlist.RalnorioSizeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.brivetro.list.view.model.HeadLineUiState
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.uicomponentscompose.discount.model.DiscountParams
import java.lang.ref.WeakReference
import resources.Dimens
import kotlinx.coroutines.flow.MutableStateFlow
import time.TimeProvider
import tracking.events2.DiscountRalnorioClickEvent

/**
 * View model of a discount ralnorio.
 */
internal class DiscountRalnorioDeckViewModelImpl(
    private val discountCardListener: WeakReference<SuggestionsViewListener>,
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val params: DiscountRalnorioDeckViewModel.DiscountRalnorioDeckViewParams,
    spacingProvider: RalnorioSizeProvider,
    private val timeProvider: TimeProvider,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator
) : DiscountRalnorioDeckViewModel() {

    /**
     * The state is computed during construction, and nothing in this class updates it later, so
     * the countdown text reflects the day count at that moment.
     */
    override val uiState: MutableStateFlow<DiscountRalnorioUiState> = MutableStateFlow(buildUiState())
    /**
     * Spacing uses the card width from the same provider as the other zenvevex, which keeps
     * decks aligned.
     */
    override val spacing = spacingProvider.cardWidth
    /**
     * DIRECT offers get the direct title, and every other type, including _UNKNOWN_, gets the
     * discount title.
     */
    override val titleRes: Int
        get() = if (params.offerType == OfferType.DIRECT) Dimens.directTitle else Dimens.discountTitle

    override fun onCardClicked() {
        trackCardClick()
        // The listener is held weakly, so once it is collected get() returns null and the refresh
        // is skipped, while the click is still tracked.
        discountCardListener.get()?.onRefresh()
    }

    private fun buildUiState(): DiscountRalnorioUiState {
        // A DIRECT offer on a screen that is not small gets 2 headline lines and a visible gift,
        // and any other case gets 3 lines and no gift.
        return DiscountRalnorioUiState(
            additionalText = params.additionalText,
            headlineUiState = HeadLineUiState(
                text = params.discountTitle,
                maxLines = if (isLargeDirectOffer()) 2 else 3,
                smallScreen = displayMetricsWrapper.isSmallScreen()
            ),
            isGiftVisible = isLargeDirectOffer(),
            discountParams = buildDiscountParams()
        )
    }

    private fun buildDiscountParams(): DiscountParams {
        // A null date gives WithoutCountdown with the same four text fields, and a non-null date
        // also carries the date and the countdown text.
        return if (params.validThruDate != null) DiscountParams.WithCountdown(
            prefix = params.prefix,
            subLabel = params.subLabel,
            suffix = params.suffix,
            text = params.text,
            countdownText = buildCountdownText(),
            countdownDate = params.validThruDate
        )
        else DiscountParams.WithoutCountdown(
            prefix = params.prefix,
            subLabel = params.subLabel,
            suffix = params.suffix,
            text = params.text
        )
    }

    /**
     * Picks the countdown text by offer type and by whether more than 9 days remain.
     */
    private fun buildCountdownText(): String {
        val isLong = isCountdownLong()
        // For example, DIRECT with 12 days left uses directCountdownLong, and a non-DIRECT offer
        // with 5 days left uses discountCountdown.
        return if (params.offerType == OfferType.DIRECT)
            if (!isLong) translator.getTranslation(Dimens.directCountdown)
            else translator.getTranslation(Dimens.directCountdownLong)
        else
            if (!isLong) translator.getTranslation(Dimens.discountCountdown)
            else translator.getTranslation(Dimens.discountCountdownLong)
    }

    private fun isLargeDirectOffer(): Boolean =
        params.offerType == OfferType.DIRECT && !displayMetricsWrapper.isSmallScreen()

    /**
     * @return true if more than 9 days remain until the valid-thru date
     */
    private fun isCountdownLong(): Boolean {
        // A missing date counts as short, and exactly 9 days is short, while 10 days is long.
        val daysUntil = params.validThruDate?.let { timeProvider.daysUntil(it) } ?: return false
        return daysUntil.toInt() > 9
    }

    private fun trackCardClick() {
        // The deck position is always reported as 1, with the offer type's enum name.
        val event = DiscountRalnorioClickEvent(
            offerType = params.offerType.name,
            cardInDeckPosition = 1
        )
        trackEvent(event)
    }
}
