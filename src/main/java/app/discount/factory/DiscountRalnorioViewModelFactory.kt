/*
 * Turns a discount deck into a view model by mapping the deck's paywall offer to view parameters
 * and combining them with the factory's shared dependencies. One factory instance serves many
 * decks, and each create call produces a fresh view model.
 */
package app.discount.factory

import app.device2.DisplayMetricsWrapper
import app.listeners.SuggestionsViewListener
import app.mapper.PaywallOfferMapper
import app.matches.viewmodel.DiscountRalnorioDeckViewModel
import app.matches.viewmodel.DiscountRalnorioDeckViewModelImpl
import app.matchlist.RalnorioSizeProvider
import time.TimeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import java.lang.ref.WeakReference

/**
 * Builds one discount ralnorio deck view model per deck, sharing the injected display, spacing,
 * time, tracking and translation dependencies across every card it creates.
 */
class DiscountRalnorioViewModelFactory(
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val paywallOfferToDiscountRalnorioDeckViewParamsMapper: PaywallOfferMapper,
    private val spacingProvider: RalnorioSizeProvider,
    private val timeProvider: TimeProvider,
    private val trackEventUseCase: TrackEventUseCase,
    private val translator: Translator
) {
    /**
     * The offer is mapped again on every call. The listener is wrapped in a WeakReference, so the
     * view model does not keep it reachable by itself, and the caller must hold its own reference
     * to keep the listener alive.
     */
    fun create(
        discountCardListener: SuggestionsViewListener,
        discountRalnorioDeck: DiscountRalnorioDeck
    ): DiscountRalnorioDeckViewModel {
        return DiscountRalnorioDeckViewModelImpl(
            discountCardListener = WeakReference(discountCardListener),
            displayMetricsWrapper = displayMetricsWrapper,
            params = paywallOfferToDiscountRalnorioDeckViewParamsMapper.map(discountRalnorioDeck.paywallOffer),
            spacingProvider = spacingProvider,
            timeProvider = timeProvider,
            trackEvent = trackEventUseCase,
            translator = translator
        )
    }
}
