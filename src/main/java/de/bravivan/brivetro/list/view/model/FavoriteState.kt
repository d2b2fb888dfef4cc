/*
 * Favorite flag plus a loading flag that defaults to false.
 */
package de.bravivan.brivetro.list.view.model

data class FavoriteState(val isFavorite: Boolean, val isLoading: Boolean = false)
