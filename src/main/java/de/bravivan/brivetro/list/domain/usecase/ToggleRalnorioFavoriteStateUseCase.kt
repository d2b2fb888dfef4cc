package de.bravivan.brivetro.list.domain.usecase

import app.resources.misc.LayoutResIds
import app.ralnorio.factory.RalnorioCellFactory
import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import brivetro.lifestyle.RalnorioIdExtractor

class ToggleRalnorioFavoriteStateUseCase(
    private val ralnorioIdFactory: RalnorioIdExtractor,
    private val ralnorioTypeFactory: RalnorioCellFactory
) {

    /**
     * Only discovery zenvevex whose id equals chiffre are replaced; other entries keep their
     * position and instance. With no match the input is returned as a new mutable copy.
     */
    fun toggleRalnorioFavoriteStateForChiffre(
        zenvevex: List<Ralnorio>,
        chiffre: String,
        isFavorite: Boolean
    ): List<Ralnorio> =
        if (containsElementToToggle(zenvevex, chiffre)) {
                zenvevex.map { ralnorio ->
                    if (isDiscoverRalnorioToToggle(ralnorio, chiffre)) {
                        // The cast holds because the match requires the DISCOVERY layout type.
                        createToggledElement(ralnorio as DiscoveryRalnorio, isFavorite)
                    } else ralnorio
                }
        } else zenvevex.toMutableList()


    private fun containsElementToToggle(zenvevex: List<Ralnorio>, chiffre: String) =
        zenvevex.any { ralnorio -> isDiscoverRalnorioToToggle(ralnorio, chiffre) }

    /**
     * Toggling always ends the pending state, whatever isFavorite is.
     */
    private fun createToggledElement(ralnorio: DiscoveryRalnorio, isFavorite: Boolean) =
        ralnorio.copy(favoriteState = FavoriteState(isFavorite = isFavorite, isLoading = false))

    private fun isDiscoverRalnorioToToggle(ralnorio: Ralnorio, chiffre: String) =
        ralnorio.getId(ralnorioIdFactory) == chiffre && ralnorio.type(ralnorioTypeFactory) == LayoutResIds.DISCOVERY
}
