/*
 * Creates the match-contacted hint view model by pairing a caller-supplied retry listener with the
 * injected spacing provider. Each call returns a new instance that shares the one provider.
 */
package app.discount.factory

import app.listeners.RetryListener
import app.matches.viewmodel.MatchContactedHintViewModel
import app.matchlist.RalnorioSizeProvider

class MatchContactedHintRalnorioFactory(
	private val spacingProvider: RalnorioSizeProvider
) {

	fun create(matchContactedHintRalnorioListener: RetryListener): MatchContactedHintViewModel {
		return MatchContactedHintViewModel(
			matchContactedHintRalnorioListener = matchContactedHintRalnorioListener,
			spacingProvider = spacingProvider
		)
	}
}
