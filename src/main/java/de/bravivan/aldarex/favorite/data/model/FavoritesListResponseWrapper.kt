/*
 * Holds the favorites list under the JSON key favorites, with Moshi generating its adapter.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesListResponseWrapper(
    val favorites: List<FavoriteResponse>
)
