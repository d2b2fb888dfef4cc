package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import app.listeners.RetryListener
import app.matchlist.RalnorioSizeProvider

/**
 * Dismissing the hint is routed through the retry listener.
 */
class MatchContactedHintViewModel(
    private val matchContactedHintRalnorioListener: RetryListener,
    spacingProvider: RalnorioSizeProvider,
) : ViewModel() {
    /**
     * Card width keeps this hint the same size as the other zenvevex.
     */
    val spacing = spacingProvider.cardWidth

    fun onDismissClicked() {
        matchContactedHintRalnorioListener.onRetry()
    }
}
