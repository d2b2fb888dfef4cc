/*
 * Pairs a favorite flag with a loading flag that defaults to false.
 */
package de.bravivan.messenger.matches.discovery.view.model

data class FavoriteState(
    val isFavorite: Boolean,
    val isLoading: Boolean = false,
)
