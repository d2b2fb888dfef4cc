/*
 * Toggles a card's favorite state: the current state picks add or remove, both using the deck id
 * from the view model's factory, and the result then decides between tracking, a deck refresh or a
 * log.
 */
package app.matches.viewmodel

import app.flow.Logger
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class FavoriteClickAction(
    private val card: DiscoveryRalnorio,
    private val viewModel: MatchesListViewModelImpl,
    private val deck: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck,
    private val index: String
) {
    suspend fun invoke() {
        val result = if (!card.isFavorite(viewModel.ralnorioFavoriteFactory)) {
            val id = deck.getId(viewModel.ralnorioDeckIdFactory)
            viewModel.addFavoriteUseCase.addFavorite(id)
        } else {
            val id = deck.getId(viewModel.ralnorioDeckIdFactory)
            viewModel.removeFavoriteUseCase.removeFavorite(id)
        }

        // Runs before the result is checked, so the flag clears on success, error and unexpected
        // results alike.
        viewModel.setDeckFavoriteState(index, false)

        when (result) {
            is Result.Success -> {
                // isFavorite is asked again after the call, so the tracked value reflects the
                // card's state at that point.
                viewModel.trackFavoriteToggle(!card.isFavorite(viewModel.ralnorioFavoriteFactory))
            }
            is Result.Error -> viewModel.refreshDeck(deck)
            else -> Logger.logUnexpectedResult()
        }
    }
}
