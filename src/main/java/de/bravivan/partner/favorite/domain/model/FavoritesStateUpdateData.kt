package de.bravivan.partner.favorite.domain.model

/**
 * One confirmed favorite change of a partner.
 */
data class FavoritesStateUpdateData(
    val chiffre: String,
    val newFavoriteState: Boolean,
)
