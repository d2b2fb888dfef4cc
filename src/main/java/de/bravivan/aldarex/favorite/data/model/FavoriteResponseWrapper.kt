/*
 * Holds a single favorite entry under the JSON key favorite, with Moshi generating its adapter.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteResponseWrapper(
    val favorite: FavoriteResponse
)
