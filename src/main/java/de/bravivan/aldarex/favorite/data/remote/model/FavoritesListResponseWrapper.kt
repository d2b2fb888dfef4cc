/*
 * Serializable envelope for the list response, which holds the items in a favorites JSON array.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListResponseWrapper(val favorites: List<FavoriteResponse>)
