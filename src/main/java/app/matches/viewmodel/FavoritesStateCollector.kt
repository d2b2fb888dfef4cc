/*
 * Forwards each favorites-state update to the view model's applyFavoritesStateUpdate; emit and
 * handleFavoritesStateUpdate do the same thing, so it works as a FlowCollector or can be called
 * directly.
 */
package app.matches.viewmodel

import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector(
    private val viewModel: MatchesListViewModelImpl
) : FlowCollector<FavoritesStateUpdateData> {

    override suspend fun emit(value: FavoritesStateUpdateData) {
        handleFavoritesStateUpdate(value)
    }

    suspend fun handleFavoritesStateUpdate(data: FavoritesStateUpdateData) {
        viewModel.applyFavoritesStateUpdate(data)
    }
}
