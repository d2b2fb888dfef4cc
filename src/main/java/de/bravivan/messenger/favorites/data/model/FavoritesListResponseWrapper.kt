/*
 * Holds the list read from the "favorites" key of a JSON response object.
 */
package de.bravivan.messenger.favorites.data.model

import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesListResponseWrapper(
    val favorites: List<FavoriteResponse>,
)
